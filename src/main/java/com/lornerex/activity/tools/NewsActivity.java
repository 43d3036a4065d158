/*
 * Shows a news screen with two panels that a toggle group switches between, plus a menu action
 * that downloads content. initActivity styles the bars and toolbar and wires the toggle to a
 * ToggleListener. Unless NetworkUtil reports busy, it also shows a loading indicator and enqueues
 * a request handled by a ResponseCallback built with this activity. The map field holds the data
 * that the download action reads, and other classes reach it through getData and setData. The menu
 * action checks a permission first, then builds a timestamped file name and starts a download
 * whose source values come from map.
 */
package com.lornerex.activity.tools;

import android.os.Bundle;
import android.support.v4.media.TextHelpers;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;

import com.lornerex.activity.AppStatusUtils;
import com.lornerex.activity.ToggleListener;
import com.lornerex.activity.ViewClickDispatcher;
import com.lornerex.base.BaseActivity;
import com.lornerex.databinding.ActivityNewsBinding;
import com.lornerex.utils.ResultEntry;
import com.bumptech.glide.u62bu64au63au647;
import com.google.android.material.button.MaterialButtonToggleGroup;
import com.gyf.immersionbar.ImmersionBarHelper;
import com.rjkapp.ddfxk8.R;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;

import app.util.AppUtils;
import util.NetworkUtil;
import permission.PermissionChecker;
import storage.PathProvider;

public class NewsActivity extends BaseActivity<ActivityNewsBinding> {
	/**
	 * Starts empty and is replaced through setData. The download action reads its values with
	 * TextHelpers.mapText, so it depends on this map being filled first.
	 */
	private HashMap<String, Object> map = new HashMap<>();

	private void onBackClick(View view) {
		onBackPressed();
	}

	private void onToggleChecked(MaterialButtonToggleGroup group, int checkedId, boolean isChecked) {
		// Both branches also require isChecked, so the uncheck event fired for the previously
		// selected button changes nothing. b1 shows linear1 and b2 shows linear2, and only one
		// panel is visible at a time.
		if (checkedId == R.id.b1 && isChecked) {

			// The transition must begin before the visibility changes for AutoTransition to
			// animate them.
			TransitionManager.beginDelayedTransition(binding.getRoot(), new AutoTransition());
			binding.linear1.setVisibility(View.VISIBLE);
			binding.linear2.setVisibility(View.GONE);
		}
		if (checkedId == R.id.b2 && isChecked) {

			TransitionManager.beginDelayedTransition(binding.getRoot(), new AutoTransition());
			binding.linear1.setVisibility(View.GONE);
			binding.linear2.setVisibility(View.VISIBLE);

		}

	}

	public static HashMap getData(NewsActivity activity) {
		return activity.map;
	}

	public static void onTypeToggled(NewsActivity activity, MaterialButtonToggleGroup group, int checkedId, boolean isChecked) {
		activity.onToggleChecked(group, checkedId, isChecked);
	}

	public static void setData(NewsActivity activity, HashMap map) {
		activity.map = map;
	}

	public static void onNavigationClick(NewsActivity activity, View view) {
		activity.onBackClick(view);
	}

	@Override
	public void initActivity(Bundle savedInstanceState) {
		ImmersionBarHelper immersionBar = ImmersionBarHelper.with(this);
		immersionBar.titleBar(binding.toolbar);
		immersionBar.statusBarColor(android.R.color.transparent);
		immersionBar.navigationBarColor(R.color.zts);
		// Dark status text and navigation icons are used unless uiMode is exactly 33, which is
		// UI_MODE_TYPE_NORMAL combined with UI_MODE_NIGHT_YES.
		immersionBar.statusBarDarkFont(0.2f, getResources().getConfiguration().uiMode != 33);
		immersionBar.navigationBarDarkIcon(0.2f, getResources().getConfiguration().uiMode != 33);
		immersionBar.initBar();
		setSupportActionBar(binding.toolbar);
		binding.ctl.setTitle(u62bu64au63au647.xorStrings("", ""));
		binding.ctl.setSubtitle(u62bu64au63au647.xorStrings("", ""));
		binding.toolbar.setNavigationOnClickListener(new ViewClickDispatcher(7, this));

		// While NetworkUtil reports busy, the screen makes no request and shows no loading
		// indicator.
		if (!NetworkUtil.isBusy()) {
			NetworkUtil.showLoading(context);

			// The request runs asynchronously, and the ResponseCallback handles its result.
			AppStatusUtils.buildParams(u62bu64au63au647.xorStrings("", ""), null, null).enqueue(new ResponseCallback(4, this));
		}

		// Check changes in the toggle group are routed through ToggleListener.
		binding.toggle.addOnButtonCheckedListener(new ToggleListener(this, 1));

	}

	// 在Activity中加载Menu布局
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflates menu_news into the menu before the default handling returns its result.
		getMenuInflater().inflate(R.menu.menu_news, menu);

		return super.onCreateOptionsMenu(menu);
	}

	// 定义Menu事件
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// The download action is recognised by its title text, not by its item id.
		if (((String) item.getTitle()).equals(u62bu64au63au647.xorStrings("", ""))) {
			// Without the permission, the code only shows a request dialog and returns without
			// downloading.
			if (!PermissionChecker.isGranted(context, u62bu64au63au647.xorStrings("", ""))) {
				AppUtils.requestPermissionDialog(context);
				return super.onOptionsItemSelected(item);
			}

			// The file name is a prefix, the current time formatted by the pattern and a suffix.
			// Repeated downloads therefore get different names whenever their formatted times
			// differ.
			String fileName = u62bu64au63au647.xorStrings("", "") + new SimpleDateFormat(u62bu64au63au647.xorStrings("", "")).format(new Date()) + u62bu64au63au647.xorStrings("", "");

			// The destination is the root path, a segment, the app name, another segment and then
			// the file name.
			ResultEntry result = u62bu64au63au647.startDownload(context, TextHelpers.mapText("", "", map), PathProvider.getRootPath() + u62bu64au63au647.xorStrings("", "")
					+ getString(R.string.app_name) + u62bu64au63au647.xorStrings("", "") + fileName, TextHelpers.mapText("", "", map), null, null);

			// On success the download screen opens. Otherwise result.text is shown in a short
			// toast.
			if (result.isSet()) {
				u62bu64au63au647.openDownloadActivity(context);
			} else {
				Toast.makeText(context, result.text, Toast.LENGTH_SHORT).show();
			}

		}

		// Every path through this method ends with the default result.
		return super.onOptionsItemSelected(item);
	}

}
