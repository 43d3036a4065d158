/*
 * The same ranked song row as the other music adapters, with a more button that sends a request
 * for the tapped row. On click the stored listener leads to a MusicQqLoadCallback and its
 * activity. The row's value is turned into text, trimmed of one piece and placed between the
 * activity's base URL and suffix, and the request is enqueued with a ResponseCallback.
 * setSelection keeps one highlighted index, starting at -1.
 */
package com.lornerex.adapter;

import util.NetworkUtil;

import android.annotation.SuppressLint;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.core.view.inputmethod.ItemClickDispatcher;
import androidx.viewbinding.ViewBinding;

import com.lornerex.activity.AppStatusUtils;
import com.lornerex.activity.tools.MusicQqActivity;
import com.lornerex.activity.tools.MusicQqLoadCallback;
import com.lornerex.activity.tools.ResponseCallback;
import com.lornerex.base.BaseAdapter;
import com.lornerex.databinding.ItemMusicBangListBinding;
import com.bumptech.glide.u62bu64au63au647;
import com.rjkapp.ddfxk8.R;

import java.util.ArrayList;
import java.util.HashMap;


public class MusicQqAdapter extends BaseAdapter<HashMap<String,Object>>{
	private TagInterface onMoreClickListener;

	public MusicQqAdapter(ArrayList<HashMap<String,Object>> array){
		super(array);
	}

	public int getSelection() {
		return selected;
	}

	/**
	 * Repeating the current index skips both notifications, so no rebind happens.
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
		binding.text.setText(String.valueOf(position+1));
		binding.name.setTextColor(ContextCompat.getColor(context, R.color.black));
		binding.content.setTextColor(ContextCompat.getColor(context, R.color.hui));
		binding.more.setOnClickListener(view -> {
			TagInterface listener = onMoreClickListener;
			if (listener != null) {
				// The stored listener must be an ItemClickDispatcher whose target is a
				// MusicQqLoadCallback, or the casts throw.
				MusicQqLoadCallback callback = (MusicQqLoadCallback) ((ItemClickDispatcher) listener).target;
				MusicQqActivity activity = callback.activity;
				// Nothing happens while NetworkUtil reports busy, which keeps a second tap from
				// starting another request.
				if (!NetworkUtil.isBusy()) {
					NetworkUtil.showLoading(activity.context);
					// String.valueOf makes a missing value the text "null", and replace removes
					// every occurrence of the given piece, not only the first.
					String value = String.valueOf(item.get(u62bu64au63au647.xorStrings("", "")))
							.replace(u62bu64au63au647.xorStrings("", ""), "");
					// AppStatusUtils.request gets the full URL and two nulls, and the reply goes
					// to a ResponseCallback built with 3 and the callback holding the activity.
					AppStatusUtils.request(MusicQqActivity.getBaseUrl(activity)
							+ u62bu64au63au647.xorStrings("", "") + value
							+ u62bu64au63au647.xorStrings("", "")
							+ MusicQqActivity.getUrlSuffix(activity), null, null)
							.enqueue(new ResponseCallback(3, callback));
				}
			}
		});
	}

	public void setOnMoreClickListener(TagInterface listener) {
		onMoreClickListener = listener;
	}
}
