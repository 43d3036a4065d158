/*
 * Binds a list of song or playlist maps using the song-row layout. Each row shows a name, a listen
 * count formatted by CountFormat, and an image loaded by Glide at its original size with center
 * crop.
 */
package com.lornerex.music.adapter;

import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.lornerex.activity.AppStatusUtils;
import com.lornerex.base.BaseAdapter;
import com.lornerex.databinding.ItemMusicSonglistBinding;
import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.u62bu64au63au647;
import util.CountFormat;

import java.util.ArrayList;
import java.util.HashMap;

public class PlayListAdapter extends BaseAdapter<HashMap<String, Object>> {
    public PlayListAdapter(ArrayList<HashMap<String, Object>> data) {
        super(data);
    }
    @Override
    public int getItemViewType(int position, HashMap<String, Object> data) {
        // Each position gets a distinct view type, which stops holder reuse across positions,
        // although every type uses one layout.
        return position;
    }
    @Override
    public Class<? extends ViewBinding> onCreateView(ViewGroup parent, int viewType) {
        return ItemMusicSonglistBinding.class;
    }

    @Override
    public void onBindView(ViewBinding binding, HashMap<String, Object> item, int position, int viewType, ArrayList<HashMap<String, Object>> list) {
        ItemMusicSonglistBinding bind = (ItemMusicSonglistBinding) binding;
        AppStatusUtils.setTextFromMap("", "", item, bind.name);
        // The value goes through String and Double before truncation to int, so "56.9" shows as
        // 56. Null or non-numeric values throw NumberFormatException.
        bind.listencnt.setText(CountFormat.formatCount((int) Double.parseDouble(String.valueOf(item.get(u62bu64au63au647.xorStrings("", ""))))));
        // Integer.MIN_VALUE asks Glide for the original image size
        AppStatusUtils.applyFlag(true,
                (RequestBuilder) ((RequestBuilder) ((RequestBuilder) Glide.with(context)
                .load(String.valueOf(item.get(u62bu64au63au647.xorStrings("", ""))))
                .centerCrop()).override(Integer.MIN_VALUE, Integer.MIN_VALUE))
                .priority(Priority.IMMEDIATE)).into(bind.image);
    }
}
