/*
 * Ranked music list rows. onBindView writes the name and content through
 * AppStatusUtils.setTextFromMap, a 1-based rank number and fixed text colours. A selected index
 * starts at -1, and setSelection moves it, asking RecyclerView to redraw the previous row and the
 * new one. A more-click listener can be stored through setOnMoreClickListener.
 */
package com.lornerex.adapter;

import android.annotation.SuppressLint;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.viewbinding.ViewBinding;

import com.lornerex.activity.AppStatusUtils;
import com.lornerex.base.BaseAdapter;
import com.lornerex.databinding.ItemMusicBangListBinding;
import com.rjkapp.ddfxk8.R;

import java.util.ArrayList;
import java.util.HashMap;

public class MusicKgAdapter extends BaseAdapter<HashMap<String,Object>>{
	private FlagInterface onMoreClickListener;

	public MusicKgAdapter(ArrayList<HashMap<String,Object>> array){
		super(array);
	}

	public int getSelection() {
		return selected;
	}

	/**
	 * When the index differs, the old row and then the new row are notified, so both rebind;
	 * passing the current index does nothing.
	 */
	@SuppressLint("NotifyDataSetChanged")
	public void setSelection(int select) {
		if (selected != select) {
			notifyItemChanged(this.selected);
			this.selected = select;
			notifyItemChanged(this.selected);
		}
	}
	private int selected = -1;

	@Override
	public Class<? extends ViewBinding> onCreateView(ViewGroup parent, int viewType) {
		return ItemMusicBangListBinding.class;
	}

    @Override
    public int getItemViewType(int position, HashMap<String, Object> item) {
        return 0;
    }

    @Override
	public void onBindView(ViewBinding viewBinding, HashMap<String, Object> item, int position, int viewType, ArrayList<HashMap<String, Object>> list) {
		ItemMusicBangListBinding binding = (ItemMusicBangListBinding) viewBinding;
		AppStatusUtils.setTextFromMap("", "", item, binding.name);
		AppStatusUtils.setTextFromMap("", "", item, binding.content);
		// The rank is the adapter position plus one, so position 0 shows 1 and position 9 shows
		// 10.
		binding.text.setText(String.valueOf(position+1));
		// Colours are set on every bind because recycled views keep whatever was set before.
		binding.name.setTextColor(ContextCompat.getColor(context, R.color.black));
		binding.content.setTextColor(ContextCompat.getColor(context, R.color.hui));
	}

	public void setOnMoreClickListener(FlagInterface listener) {
		onMoreClickListener = listener;
	}
}
