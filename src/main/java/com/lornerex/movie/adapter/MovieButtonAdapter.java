/*
 * Shows the category buttons as cards with one layout and tracks one selected index. The selected
 * card gets the secondary-container theme color and the others get the background color.
 */
package com.lornerex.movie.adapter;

import android.annotation.SuppressLint;
import android.view.Gravity;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.lornerex.activity.AppStatusUtils;
import com.lornerex.base.BaseAdapter;
import com.lornerex.databinding.ItemMovieButtonFlBinding;
import com.rjkapp.ddfxk8.R;

import java.util.ArrayList;
import java.util.HashMap;

import ui.ThemeColorUtil;
import util.NetworkUtil;

public class MovieButtonAdapter extends BaseAdapter<HashMap<String, Object>> {

    /**
     * -1 means no card is highlighted until setSelection is first called.
     */
    private int selected = -1;

    public MovieButtonAdapter(ArrayList<HashMap<String, Object>> array) {
        super(array);
    }

    @Override
    public int getItemViewType(int position, HashMap<String, Object> bean) {
        return 0;
    }

    @Override
    public Class<? extends ViewBinding> onCreateView(ViewGroup parent, int viewType) {
        return ItemMovieButtonFlBinding.class;
    }

    @SuppressLint("NotifyDataSetChanged")
    public void setSelection(int position) {
        // Both the previous and the new row are refreshed so the old highlight is removed; for
        // example, going from 2 to 5 rebinds rows 2 and 5. Selecting the current index does
        // nothing.
        int oldSelected = selected;
        if (oldSelected != position) {
            notifyItemChanged(oldSelected);
            this.selected = position;
            notifyItemChanged(position);
        }
    }

    @SuppressLint("ResourceAsColor")
    @Override
    public void onBindView(ViewBinding binding, HashMap<String, Object> bean, int position, int viewtype, ArrayList<HashMap<String, Object>> array) {
        ItemMovieButtonFlBinding inner = (ItemMovieButtonFlBinding) binding;

        AppStatusUtils.setTextFromMap("", "", bean, inner.text);
        inner.text.setGravity(Gravity.CENTER);
        NetworkUtil.setMargins(context, inner.getRoot(), 22, 22, 22, 22);
        // Both branches set a color because a recycled card otherwise keeps the color of the row
        // it showed before.
        if (selected == position) {
            inner.getRoot().setCardBackgroundColor(ThemeColorUtil.resolveColor(context, R.attr.colorSecondaryContainer, R.color.md_theme_secondaryContainer));
        } else {
            inner.getRoot().setCardBackgroundColor(ThemeColorUtil.resolveColor(context, android.R.attr.colorBackground, R.color.zts));
        }
    }
}
