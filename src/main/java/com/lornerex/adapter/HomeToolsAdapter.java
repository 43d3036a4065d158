/*
 * Shows each home tool as an image only. onBindView reads one value from the item map, turns it
 * into a string and loads it with Glide, center-cropped and at immediate priority, into the row's
 * image view. Every row uses view type 0 and the ItemHomeToolsBinding layout.
 */
package com.lornerex.adapter;

import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.lornerex.activity.AppStatusUtils;
import com.lornerex.base.BaseAdapter;
import com.lornerex.databinding.ItemHomeToolsBinding;
import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.u62bu64au63au647;

import java.util.ArrayList;
import java.util.Map;

public class HomeToolsAdapter extends BaseAdapter<Map<String,Object>> {

	public HomeToolsAdapter(ArrayList<Map<String,Object>> array){
		super(array);
	}

	@Override
	public Class<? extends ViewBinding> onCreateView(ViewGroup parent, int viewType) {
		return ItemHomeToolsBinding.class;
	}

    @Override
    public int getItemViewType(int position, Map<String, Object> item) {
        return 0;
    }

    @Override
	public void onBindView(ViewBinding viewBinding, Map<String, Object> item, int position, int viewType, ArrayList<Map<String, Object>> list) {
		ItemHomeToolsBinding binding = (ItemHomeToolsBinding) viewBinding;
		// No text is bound here, and a missing map value reaches Glide as the string "null"
		// through String.valueOf.
		AppStatusUtils.applyFlag(true, Glide.with(context).load(String.valueOf(item.get(u62bu64au63au647.xorStrings("","")))).centerCrop().priority(Priority.IMMEDIATE)).into(binding.imageview1);
	}
}
