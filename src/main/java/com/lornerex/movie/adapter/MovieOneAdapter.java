/*
 * Binds each search result as one grid cell with a single view type: two text views are filled
 * from the item's map, and an image address taken from the map is loaded with Glide.
 */
package com.lornerex.movie.adapter;

import android.annotation.SuppressLint;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.lornerex.activity.AppStatusUtils;
import com.lornerex.base.BaseAdapter;
import com.lornerex.databinding.ItemMovieOneBinding;
import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.u62bu64au63au647;

import java.util.ArrayList;
import java.util.HashMap;

public class MovieOneAdapter extends BaseAdapter<HashMap<String, Object>> {
    public MovieOneAdapter(ArrayList<HashMap<String, Object>> items) {
        super(items);
    }

    @Override
    public int getItemViewType(int position, HashMap<String, Object> item) {
        return 0;
    }

    @Override
    public Class<? extends ViewBinding> onCreateView(ViewGroup parent, int viewType) {
        // BaseAdapter builds each row from this binding class instead of from a view.
        return ItemMovieOneBinding.class;
    }

    @Override
    @SuppressLint("")
    public void onBindView(ViewBinding viewBinding, HashMap<String, Object> item, int position, int viewType, ArrayList<HashMap<String, Object>> arr) {
        ItemMovieOneBinding binding = (ItemMovieOneBinding) viewBinding;
        AppStatusUtils.setTextFromMap("", "", item, binding.text);
        AppStatusUtils.setTextFromMap("", "", item, binding.position);
        // String.valueOf turns a missing image entry into the text "null" rather than a null
        // model. Integer.MIN_VALUE for both sizes is Glide's original-size value, so no
        // downscaling to the view's size is requested, and IMMEDIATE priority puts these loads
        // ahead of others.
        AppStatusUtils.applyFlag(true, Glide.with(context).load(String.valueOf(item.get(u62bu64au63au647.xorStrings("", "")))).centerCrop().override(Integer.MIN_VALUE, Integer.MIN_VALUE).priority(Priority.IMMEDIATE)).into(binding.image);
    }
}
