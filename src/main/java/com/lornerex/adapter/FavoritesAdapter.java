/*
 * Binds each favourites row from a HashMap. Three text views are filled through
 * AppStatusUtils.setTextFromMap, a status label is configured but hidden, and Glide loads the
 * row's picture. BaseAdapter inflates the binding class that onCreateView returns, and every row
 * shares view type 0.
 */
package com.lornerex.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.viewbinding.ViewBinding;

import com.lornerex.activity.AppStatusUtils;
import com.lornerex.base.BaseAdapter;
import com.lornerex.databinding.ItemLoveAppListBinding;
import com.bumptech.glide.Glide;
import com.bumptech.glide.u62bu64au63au647;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.rjkapp.ddfxk8.R;

import java.util.ArrayList;
import java.util.HashMap;

public class FavoritesAdapter extends BaseAdapter<HashMap<String,Object>>{

	public FavoritesAdapter(ArrayList<HashMap<String,Object>> array){
		super(array);
	}

	@Override
	public Class<? extends ViewBinding> onCreateView(ViewGroup parent, int viewType) {
		return ItemLoveAppListBinding.class;
	}

    @Override
    public int getItemViewType(int position, HashMap<String, Object> item) {
        return 0;
    }

    @Override
	public void onBindView(ViewBinding viewBinding, HashMap<String, Object> item, int position, int viewType, ArrayList<HashMap<String, Object>> list) {
		ItemLoveAppListBinding binding = (ItemLoveAppListBinding) viewBinding;
		AppStatusUtils.setTextFromMap("", "", item, binding.name);
		AppStatusUtils.setTextFromMap("", "", item, binding.size);
		AppStatusUtils.setTextFromMap("", "", item, binding.content);
		// The label is set to GONE before its text and colour are applied, so rows show none of it
		// unless something else makes it visible.
		binding.st.setVisibility(View.GONE);
		binding.st.setText(u62bu64au63au647.xorStrings("",""));
		binding.st.setTextColor(ContextCompat.getColor(context, R.color.zts));
		// The map value goes to Glide uncast. The request shows the launcher icon until the image
		// loads, decodes at most 200 by 200 pixels and keeps results in both the disk and memory
		// caches.
		Glide.with(context).load(item.get(u62bu64au63au647.xorStrings("",""))).apply(new RequestOptions().placeholder(R.mipmap.ic_launcher).centerCrop().diskCacheStrategy(DiskCacheStrategy.ALL).skipMemoryCache(false).override(200,200)).into(binding.imageview1);
	}
}
