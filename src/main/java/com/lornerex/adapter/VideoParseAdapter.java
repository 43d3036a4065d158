/*
 * Binds each map to an image row with a title and a picture that Glide loads from a map value.
 * Every item has view type 0 and uses the same binding class.
 */
package com.lornerex.adapter;

import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.lornerex.activity.AppStatusUtils;
import com.lornerex.base.BaseAdapter;
import com.lornerex.databinding.ItemImageOneBinding;
import com.bumptech.glide.u62bu64au63au647;
import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.RequestBuilder;

import java.util.ArrayList;
import java.util.HashMap;

public class VideoParseAdapter extends BaseAdapter<HashMap<String, Object>> {
    public VideoParseAdapter(ArrayList<HashMap<String, Object>> data) {
        super(data);
    }

    @Override
    public int getItemViewType(int position, HashMap<String, Object> data) {
        return 0;
    }

    @Override
    public Class<? extends ViewBinding> onCreateView(ViewGroup parent, int viewType) {
        return ItemImageOneBinding.class;
    }

    @Override
    public void onBindView(ViewBinding binding, HashMap<String, Object> data, int position, int viewType, ArrayList<HashMap<String, Object>> dataList) {
        ItemImageOneBinding itemBinding = (ItemImageOneBinding) binding;
        AppStatusUtils.setTextFromMap("", "", data, itemBinding.title);
        // String.valueOf turns a missing key into the text "null", which is then loaded as the
        // address. centerCrop and IMMEDIATE priority are set before applyFlag receives the
        // request, and into starts the load.
        AppStatusUtils.applyFlag(true, (RequestBuilder) ((RequestBuilder) Glide.with(context).load(String.valueOf(data.get(u62bu64au63au647.xorStrings("", "")))).centerCrop()).priority(Priority.IMMEDIATE)).into(itemBinding.image);
    }
}
