/*
 * Fills each game search row from a HashMap: one text view through AppStatusUtils.setTextFromMap,
 * and one image that Glide loads center-cropped at immediate priority. All rows share view type 0,
 * so the binding class from onCreateView is the only layout.
 */
package com.lornerex.adapter;

import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.lornerex.activity.AppStatusUtils;
import com.lornerex.base.BaseAdapter;
import com.lornerex.databinding.ItemGameBinding;
import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.u62bu64au63au647;

import java.util.ArrayList;
import java.util.HashMap;

public class GameSearchAdapter extends BaseAdapter<HashMap<String,Object>>{

	public GameSearchAdapter(ArrayList<HashMap<String,Object>> array){
		super(array);
	}

	@Override
	public Class<? extends ViewBinding> onCreateView(ViewGroup parent, int viewType) {
		return ItemGameBinding.class;
	}

    @Override
    public int getItemViewType(int position, HashMap<String, Object> item) {
        return 0;
    }

    @Override
	public void onBindView(ViewBinding viewBinding, HashMap<String, Object> item, int position, int viewType, ArrayList<HashMap<String, Object>> list) {
		ItemGameBinding binding = (ItemGameBinding) viewBinding;
		AppStatusUtils.setTextFromMap("", "", item, binding.txt1);
		// String.valueOf turns a missing map value into the text "null" rather than null. The
		// Glide request is passed through AppStatusUtils.applyFlag with true before into targets
		// the image view.
		AppStatusUtils.applyFlag(true, Glide.with(context).load(String.valueOf(item.get(u62bu64au63au647.xorStrings("","")))).centerCrop().priority(Priority.IMMEDIATE)).into(binding.tp1);
	}
}
