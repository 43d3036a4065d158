/*
 * A text-only list of buttons: each HashMap item fills the single text view of ItemButtonBinding
 * through AppStatusUtils.setTextFromMap. No image or click handling is bound here, and all rows
 * share view type 0.
 */
package com.lornerex.adapter;

import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.lornerex.activity.AppStatusUtils;
import com.lornerex.base.BaseAdapter;
import com.lornerex.databinding.ItemButtonBinding;

import java.util.ArrayList;
import java.util.HashMap;

public class IptvAdapter extends BaseAdapter<HashMap<String,Object>>{

	public IptvAdapter(ArrayList<HashMap<String,Object>> array){
		super(array);
	}

	@Override
	public Class<? extends ViewBinding> onCreateView(ViewGroup parent, int viewType) {
		return ItemButtonBinding.class;
	}

    @Override
    public int getItemViewType(int position, HashMap<String, Object> item) {
        return 0;
    }

    @Override
	public void onBindView(ViewBinding viewBinding, HashMap<String, Object> item, int position, int viewType, ArrayList<HashMap<String, Object>> list) {
		ItemButtonBinding binding = (ItemButtonBinding) viewBinding;
		// This is the only view touched, so a recycled row keeps nothing else from earlier binds
		// to reset.
		AppStatusUtils.setTextFromMap("", "", item, binding.text);
	}
}
