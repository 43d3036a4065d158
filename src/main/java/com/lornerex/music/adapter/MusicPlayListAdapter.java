/*
 * Lays out a page whose first row is a header and whose other rows are songs. The header sends a
 * request for its own nested playlist row, and PlayListHeaderCallback fills it when the response
 * arrives. Song rows show a name, a formatted listen count and a center-cropped image. The header
 * button calls openPlayListTab through a click dispatcher, and that moves the activity's pager to
 * another page.
 */
package com.lornerex.music.adapter;

import android.support.v4.media.TextHelpers;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.lornerex.activity.AppStatusUtils;
import com.lornerex.activity.ViewClickDispatcher;
import com.lornerex.base.BaseAdapter;
import com.lornerex.databinding.ItemMusicHeaderBinding;
import com.lornerex.databinding.ItemMusicSonglistBinding;
import com.lornerex.music.activity.MusicActivity;
import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.u62bu64au63au647;
import model.RequestParams;
import util.CountFormat;

import java.util.ArrayList;
import java.util.HashMap;

public class MusicPlayListAdapter extends BaseAdapter<HashMap<String, Object>> {
    public MusicPlayListAdapter(ArrayList<HashMap<String, Object>> list) {
        super(list);
    }
    @Override
    public int getItemViewType(int position, HashMap<String, Object> data) {
        // Each position gets its own view type, so rows are never pooled together. Type 0, the
        // first position, is the header.
        return position;
    }
    @Override
    public Class<? extends ViewBinding> onCreateView(ViewGroup parent, int viewType) {
        return viewType == 0 ? ItemMusicHeaderBinding.class : ItemMusicSonglistBinding.class;
    }

    @Override
    public void onBindView(ViewBinding binding, HashMap<String, Object> item, int position, int viewType, ArrayList<HashMap<String, Object>> list) {
        if (viewType == 0) {
            ItemMusicHeaderBinding bind = (ItemMusicHeaderBinding) binding;
            bind.newGo.setOnClickListener(new ViewClickDispatcher(13, this));
            RequestParams params = new RequestParams();
            params.url = u62bu64au63au647.xorStrings("", "");
            // The request is sent again each time the header is bound. The callback sets the
            // header's inner adapter asynchronously.
            TextHelpers.buildRequest(params, u62bu64au63au647.xorStrings("", ""))
                    .enqueue(new PlayListHeaderCallback(this, bind));
        } else {
            ItemMusicSonglistBinding bind = (ItemMusicSonglistBinding) binding;
            AppStatusUtils.setTextFromMap("", "", item, bind.name);
            // The count is parsed as a double and truncated to int, so "1234.0" becomes 1234. A
            // missing value becomes "null" and throws NumberFormatException.
            bind.listencnt.setText(CountFormat.formatCount((int) Double.parseDouble(String.valueOf(item.get(u62bu64au63au647.xorStrings("", ""))))));
            // Integer.MIN_VALUE asks Glide for the original image size
            AppStatusUtils.applyFlag(true,
                    (RequestBuilder) ((RequestBuilder) ((RequestBuilder) Glide.with(context)
                    .load(String.valueOf(item.get(u62bu64au63au647.xorStrings("", ""))))
                    .centerCrop()).override(Integer.MIN_VALUE, Integer.MIN_VALUE))
                    .priority(Priority.IMMEDIATE)).into(bind.image);
        }
    }
    /**
     * The context must be a MusicActivity. Page index 2 of its view pager is selected.
     */
    private void showPlayListTab(View v) {
        ((MusicActivity) context).getBinding().viewPager.setCurrentItem(2);
    }

    // Entry point used by the click dispatcher attached to the header button
    public static void openPlayListTab(MusicPlayListAdapter adapter, View view) {
        adapter.showPlayListTab(view);
    }
}
