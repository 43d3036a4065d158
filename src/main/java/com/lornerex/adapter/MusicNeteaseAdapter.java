/*
 * Ranked song list rows whose more button starts a network request. onBindView fills in the name,
 * content, rank and colours, then wires the more button. On click the button reaches the activity
 * through the stored listener, reads a numeric id from the row map, builds a URL from the
 * activity's base and suffix, and enqueues a request answered by a ResponseCallback. setSelection
 * tracks one highlighted index, starting at -1.
 */
package com.lornerex.adapter;

import util.NetworkUtil;

import android.annotation.SuppressLint;
import android.support.v4.media.TextHelpers;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.core.view.inputmethod.ItemClickDispatcher;
import androidx.viewbinding.ViewBinding;

import com.lornerex.activity.AppStatusUtils;
import com.lornerex.activity.tools.MusicNeteaseActivity;
import com.lornerex.activity.tools.MusicNeteaseCallback;
import com.lornerex.activity.tools.ResponseCallback;
import com.lornerex.base.BaseAdapter;
import com.lornerex.databinding.ItemMusicBangListBinding;
import com.bumptech.glide.u62bu64au63au647;
import com.rjkapp.ddfxk8.R;

import java.util.ArrayList;
import java.util.HashMap;

import model.RequestParams;

public class MusicNeteaseAdapter extends BaseAdapter<HashMap<String,Object>>{
	private MarkerInterface onMoreClickListener;

	public MusicNeteaseAdapter(ArrayList<HashMap<String,Object>> array){
		super(array);
	}

	public int getSelection() {
		return selected;
	}

	/**
	 * Notifying both the old and the new index makes RecyclerView rebind the row losing the
	 * highlight and the row gaining it; an unchanged index is skipped.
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
		binding.content.setTextColor(ContextCompat.getColor(context, R.color.gray));
		binding.more.setOnClickListener(view -> {
			// The field is read into a local once, so the null check and the later use see the
			// same listener.
			MarkerInterface listener = onMoreClickListener;
			if (listener != null) {
				// The listener must be an ItemClickDispatcher whose target is a
				// MusicNeteaseCallback; otherwise the casts throw ClassCastException.
				MusicNeteaseCallback callback = (MusicNeteaseCallback) ((ItemClickDispatcher) listener).target;
				MusicNeteaseActivity activity = callback.activity;
				// The click starts nothing while NetworkUtil reports busy, so repeated taps during
				// a request don't queue more.
				if (!NetworkUtil.isBusy()) {
					NetworkUtil.showLoading(activity.context);
					Object value = item.get(u62bu64au63au647.xorStrings("", ""));
					// The map value may be a Double or an Integer. A Double is truncated, so 12.0
					// gives 12 and 3.7 gives 3, while any other type or null leaves 0 in the URL.
					Integer number = 0;
					if (value instanceof Double) {
						number = ((Double) value).intValue();
					} else if (value instanceof Integer) {
						number = (Integer) value;
					}
					RequestParams request = new RequestParams();
					request.url = MusicNeteaseActivity.getBaseUrl(activity)
							+ u62bu64au63au647.xorStrings("", "") + number
							+ u62bu64au63au647.xorStrings("", "")
							+ MusicNeteaseActivity.getUrlSuffix(activity);
					// The request goes out through TextHelpers.buildRequest and is answered
					// asynchronously by a ResponseCallback built with 1 and the callback that
					// holds the activity.
					TextHelpers.buildRequest(request, u62bu64au63au647.xorStrings("", ""))
							.enqueue(new ResponseCallback(1, callback));
				}
			}
		});
	}

	public void setOnMoreClickListener(MarkerInterface listener) {
		onMoreClickListener = listener;
	}
}
