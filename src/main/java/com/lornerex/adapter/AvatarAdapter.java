/*
 * Binds each map in the list to an ItemWallpaperTwoBinding row with a single view type, 0, and
 * loads one image into it through Glide.
 */
package com.lornerex.adapter;

import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.lornerex.activity.AppStatusUtils;
import com.lornerex.base.BaseAdapter;
import com.lornerex.databinding.ItemWallpaperTwoBinding;
import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.u62bu64au63au647;

import java.util.ArrayList;
import java.util.HashMap;

public class AvatarAdapter extends BaseAdapter<HashMap<String, Object>> {

    public AvatarAdapter(ArrayList<HashMap<String, Object>> list){
        super(list);
    }

    @Override
    public int getItemViewType(int position, HashMap<String, Object> itemData){
        return 0;
    }

    @Override
    public Class<? extends ViewBinding> onCreateView(ViewGroup parent, int viewType){
        return ItemWallpaperTwoBinding.class;
    }

    @Override
    public void onBindView(ViewBinding binding, HashMap<String, Object> itemData, int position, int viewType, ArrayList<HashMap<String, Object>> list){
        ItemWallpaperTwoBinding ib = (ItemWallpaperTwoBinding) binding;

        // The image source is the map value under one fixed key, turned into text by
        // String.valueOf, so a missing key loads the string "null". The request is centre-cropped
        // with IMMEDIATE priority and passed through AppStatusUtils.applyFlag before it loads into
        // the image view.
        AppStatusUtils.applyFlag(true, Glide.with(context)
                .load(String.valueOf(itemData.get(u62bu64au63au647.xorStrings("", ""))))
                .centerCrop()
                .priority(Priority.IMMEDIATE))
                .into(ib.image);
    }
}
