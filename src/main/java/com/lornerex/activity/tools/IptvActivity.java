/*
 * Shows a searchable list of playlist entries that it fetches over the network. initActivity
 * styles the status and navigation bars and the toolbar, attaches the search watcher and, unless
 * NetworkUtil reports busy, shows a loading indicator and calls getIptv, whose response goes to an
 * IptvLoadCallback holding this activity. parseM3U8Content turns every regex match into a two-key
 * map appended to listmap. filter copies the matching entries of listmap into arrayList and hands
 * that list to the adapter. The static accessors give other classes read and write access to the
 * private lists, the current map and the adapter.
 */
package com.lornerex.activity.tools;

import android.os.Bundle;
import android.view.View;

import com.lornerex.activity.AppStatusUtils;
import com.lornerex.activity.SearchTextWatcher;
import com.lornerex.activity.ViewClickDispatcher;
import com.lornerex.adapter.IptvAdapter;
import com.lornerex.base.BaseActivity;
import com.lornerex.databinding.ActivityIptvBinding;
import com.bumptech.glide.u62bu64au63au647;
import com.gyf.immersionbar.ImmersionBarHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import util.NetworkUtil;

public class IptvActivity extends BaseActivity<ActivityIptvBinding> {

	private HashMap<String, Object> map = new HashMap<>();
	private HashMap<String, Object> map1 = new HashMap<>();
	/**
	 * Full parsed list. parseM3U8Content appends to it, filter scans it, and setItems can replace
	 * it.
	 */
	private ArrayList<HashMap<String, Object>> listmap = new ArrayList<>();
	private ArrayList<String> list = new ArrayList<>();
	/**
	 * Holds the result of the last filter call. Each call replaces it with a new list.
	 */
	private ArrayList<HashMap<String, Object>> arrayList = new ArrayList<>();

	/**
	 * Null until setAdapter is called. Until then filter does not touch the view.
	 */
	private IptvAdapter iptvAdapter;

	private void getIptv() {
		// The request runs asynchronously, and its result is handled by IptvLoadCallback rather
		// than returned here.
		AppStatusUtils.buildParams(u62bu64au63au647.xorStrings("", ""), null, null).enqueue(new IptvLoadCallback(this));
	}

	private void onBackClick(View view) {
		onBackPressed();
	}

	private void parseM3U8Content(String content) {
		Pattern pattern = Pattern.compile(u62bu64au63au647.xorStrings("", ""));
		Matcher matcher = pattern.matcher(content);

		// Each find() resumes after the previous match, so every non-overlapping match yields one
		// entry: group 1 is the name and group 2 is the link.
		while (matcher.find()) {
			// This local map shadows the field. A new map for each match keeps the entries
			// independent of one another.
			HashMap<String, Object> map = new HashMap<>();
			String tvgName = matcher.group(1);
			String link = matcher.group(2);

			map.put(u62bu64au63au647.xorStrings("", ""), tvgName);
			map.put(u62bu64au63au647.xorStrings("", ""), link);

			// Appends without clearing, so parsing the same content twice leaves duplicate
			// entries.
			listmap.add(map);
		}

	}

	public static IptvAdapter getAdapter(IptvActivity activity) {
		return activity.iptvAdapter;
	}

	public static void onNavigationClick(IptvActivity activity, View view) {
		activity.onBackClick(view);
	}

	public static HashMap getCurrentItem(IptvActivity activity) {
		return activity.map;
	}

	public static ArrayList getItems(IptvActivity activity) {
		return activity.listmap;
	}

	public static void setTempItems(IptvActivity activity, ArrayList arrayList) {
		activity.arrayList = arrayList;
	}

	public static void setLines(IptvActivity activity, ArrayList list) {
		activity.list = list;
	}

	public static ArrayList getLines(IptvActivity activity) {
		return activity.list;
	}

	public static void setCurrentItem(IptvActivity activity, HashMap map) {
		activity.map = map;
	}

	public static void setAdapter(IptvActivity activity, IptvAdapter iptvAdapter) {
		activity.iptvAdapter = iptvAdapter;
	}

	public static ArrayList getTempItems(IptvActivity activity) {
		return activity.arrayList;
	}

	public static void setItems(IptvActivity activity, ArrayList items) {
		activity.listmap = items;
	}

	/**
	 * 更新搜索结果
	 */
	public void filter(String filterText) {
		// A fresh list on every call leaves the list the adapter showed before unchanged. It is
		// reset even when the adapter is null.
		arrayList = new ArrayList<HashMap<String, Object>>();
		int currentPosition = 0;
		if (iptvAdapter != null) {
			// Case-insensitive substring match on one key. For example, "cctv" matches "CCTV-1",
			// and an empty filter text matches every entry, which restores the full list.
			// String.valueOf turns a missing value into "null" instead of throwing.
			while (currentPosition < listmap.size()) {
				// 过滤搜索内容 并添加搜索结果
				if (String.valueOf(listmap.get((int) currentPosition)
						.get(u62bu64au63au647.xorStrings("", ""))).toLowerCase().contains(filterText.toLowerCase())) {
					arrayList.add(listmap.get((int) currentPosition));
				}
				currentPosition++;
			}
			// 刷新列表的数据
			iptvAdapter.refreshData(arrayList);
		}
	}

	@Override
	public void initActivity(Bundle savedInstanceState) {
		ImmersionBarHelper immersionBar = ImmersionBarHelper.with(this);
		immersionBar.titleBar(binding.toolbar);
		immersionBar.statusBarColor(android.R.color.transparent);
		// 33 is UI_MODE_TYPE_NORMAL combined with UI_MODE_NIGHT_YES, so dark status text is used
		// unless the configuration is exactly that night mode.
		immersionBar.statusBarDarkFont(0.2f, getResources().getConfiguration().uiMode != 33);
		immersionBar.navigationBarDarkIcon(0.2f, getResources().getConfiguration().uiMode != 33);
		immersionBar.initBar();
		setSupportActionBar(binding.toolbar);
		binding.ctl.setTitle(u62bu64au63au647.xorStrings("", ""));
		binding.ctl.setSubtitle(u62bu64au63au647.xorStrings("", ""));
		binding.toolbar.setNavigationOnClickListener(new ViewClickDispatcher(4, this));

		// Keeps up to 9999 off-screen item views cached instead of rebinding them while scrolling.
		binding.rv.setItemViewCacheSize(9999);

		// While NetworkUtil reports busy, no request is made and the list stays empty.
		if (!NetworkUtil.isBusy()) {
			NetworkUtil.showLoading(this);

			getIptv();
		}

		binding.textInputEditText.addTextChangedListener(new SearchTextWatcher(this, 1));

	}
}
