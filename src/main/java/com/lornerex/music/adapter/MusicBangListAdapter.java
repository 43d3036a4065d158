/*
 * Binds a ranked list of map-backed rows, each showing its one-based rank, two text fields and a
 * "more" button. One selected position is tracked, and changing it redraws the old and new rows.
 * When a "more" listener is set, the button's click goes through handleMoreClick to
 * dispatchMoreClick. That method reaches the owning fragment through the listener and opens a view
 * built from the item's text over the activity's root view.
 */
package com.lornerex.music.adapter;

import android.annotation.SuppressLint;
import android.support.v4.media.TextHelpers;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.lornerex.activity.AppStatusUtils;
import com.lornerex.base.BaseAdapter;
import com.lornerex.databinding.ItemMusicBangListBinding;
import com.lornerex.music.activity.MusicActivity;
import com.lornerex.music.fragment.MusicItemClickListener;
import com.lornerex.music.fragment.MusicListFragment;
import com.bumptech.glide.u62bu64au63au647;
import com.rjkapp.ddfxk8.R;
import util.NetworkUtil;
import theme.ThemeUtils;

import java.util.ArrayList;
import java.util.HashMap;

public class MusicBangListAdapter extends BaseAdapter<HashMap<String, Object>> {

    public int getSelection() {
        return selection;
    }
    /**
     * -1 means no row is selected; any other value is an adapter position.
     */
    private int selection = -1;
    @SuppressLint("NotifyDataSetChanged")
    public void setSelection(int position) {
        // The old row is notified before the field changes and the new one after, so both rows
        // rebind. Setting the same position again does nothing.
        if(selection != position) {
            notifyItemChanged(selection);
            selection = position;
            notifyItemChanged(position);
        }
    }
    public MusicBangListAdapter(ArrayList<HashMap<String, Object>> data) {
        super(data);
    }

    @Override
    public int getItemViewType(int position, HashMap<String, Object> data) {
        return 0;
    }

    @Override
    public Class<? extends ViewBinding> onCreateView(ViewGroup parent, int viewType) {
        return ItemMusicBangListBinding.class;
    }

    @Override
    @SuppressLint({"ResourceAsColor"})
    public void onBindView(ViewBinding binding, HashMap<String, Object> item, int position, int viewType, ArrayList<HashMap<String, Object>> data) {
        ItemMusicBangListBinding bind = (ItemMusicBangListBinding) binding;
        // Both branches fill name and content from the map. The branch taken depends only on
        // whether the item holds the checked key.
        if (item.containsKey(u62bu64au63au647.xorStrings("", ""))) {
            AppStatusUtils.setTextFromMap("", "", item, bind.name);
            AppStatusUtils.setTextFromMap("", "", item, bind.content);
        } else {
            AppStatusUtils.setTextFromMap("", "", item, bind.name);
            AppStatusUtils.setTextFromMap("", "", item, bind.content);
        }
        // Positions are zero-based, so position 0 shows "1" and position 9 shows "10".
        bind.text.setText(String.valueOf(position + 1));
        bind.name.setTextColor(ThemeUtils.resolveColor(context, R.attr.colorOnBackground, R.color.zts));
        bind.content.setTextColor(ThemeUtils.resolveColor(context, R.attr.colorOnBackground, R.color.zts));
        // Without a listener the button keeps whatever click handler the recycled view had before.
        if (onMoreClickListener != null) {
            bind.more.setOnClickListener(new com.lornerex.adapter.AdapterItemClickListener(this, item, position, 5));
        }
    }
    private void dispatchMoreClick(HashMap item,  int position, View view) {
        // The listener must be a MusicItemClickListener, or this cast throws ClassCastException.
        // Its owner chain supplies the fragment whose context and activity are used below.
        MusicListFragment owner = ((MusicItemClickListener) this.onMoreClickListener).owner.fragment;
        NetworkUtil.open(owner.context,
                TextHelpers.mapText("", "", item),
                ((MusicActivity) owner.requireActivity()).getBinding().getRoot());
    }

    // Entry point used by the click dispatcher attached to the "more" button
    public static void handleMoreClick(MusicBangListAdapter adapter, HashMap item, int position, View view) {
        adapter.dispatchMoreClick(item, position, view);
    }

    private OnMoreClickListener onMoreClickListener;
    public void setOnMoreClickListener(OnMoreClickListener listener) {
        this.onMoreClickListener = listener;
    }
}
