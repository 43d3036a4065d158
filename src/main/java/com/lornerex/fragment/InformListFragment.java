/*
 * Shows a list for an id passed in at construction. onInitView registers a ToolCallbackDispatcher
 * as the swipe-refresh listener, and lazyLoad calls autoRefresh so that listener fires without a
 * manual swipe. loadInformList resets the page field, builds the request URL from Urls.baseUrl
 * followed by the id, and enqueues the request with an InformListCallback holding the fragment and
 * binding. The static getter and setter give outside code access to listmap.
 */
package com.lornerex.fragment;

import android.os.Bundle;
import android.support.v4.media.TextHelpers;

import androidx.fragment.app.FragmentActivity;

import com.lornerex.activity.AppStatusUtils;
import com.lornerex.activity.tools.ToolCallbackDispatcher;
import com.lornerex.base.BaseFragment;
import com.lornerex.databinding.FragmentInformListBinding;
import com.bumptech.glide.u62bu64au63au647;

import java.util.ArrayList;
import java.util.HashMap;

import config.Urls;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

public class InformListFragment extends BaseFragment<FragmentInformListBinding> {
	
	@Override
	public void onInitView(Bundle _savedInstanceState, FragmentInformListBinding binding, final FragmentActivity context) {
		binding.srl.setOnRefreshListener(new ToolCallbackDispatcher(3, this, binding));
	}
	
	@Override
	public void lazyLoad() {
		binding.srl.autoRefresh();
	}
	
	/**
	 * Null when the no-argument constructor is used, in which case StringBuilder appends the text
	 * null to the URL.
	 */
	private Integer id;
	private String page = u62bu64au63au647.xorStrings("", "");
	private ArrayList<HashMap<String, Object>> listmap = new ArrayList<>();

	/**
	 * The fragment framework recreates fragments through this constructor, and id is not kept in
	 * arguments, so a recreated page has no id.
	 */
	public InformListFragment() {
	}

	public InformListFragment(Integer id) {
		this.id = id;
	}

	public static void loadInformList(InformListFragment fragment, final FragmentInformListBinding binding, RefreshLayout refreshLayout) {
		fragment.page = u62bu64au63au647.xorStrings("", "");
		StringBuilder url = new StringBuilder();
		TextHelpers.appendWithHidden(url, Urls.baseUrl, "", "");
		String param = url.append(fragment.id).toString();
		AppStatusUtils.buildParams(param, null, null).enqueue(new InformListCallback(fragment, binding));
	}

	public static ArrayList getListmap(InformListFragment fragment) {
		return fragment.listmap;
	}

	/**
	 * Stores the passed reference without copying, so later changes to that list show up here.
	 */
	public static void setListmap(InformListFragment fragment, ArrayList listmap) {
		fragment.listmap = listmap;
	}
}
