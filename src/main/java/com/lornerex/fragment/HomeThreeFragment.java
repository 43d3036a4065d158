/*
 * Builds the profile page: it shows a saved name and a VIP state read from shared preferences,
 * then wires each row to a handler that opens a page, dialog, share sheet or link. Link targets
 * come from FirstActivity.appInfo, and login state comes from preference strings, where an empty
 * string counts as absent. Static bridge methods give outside listeners access to the private
 * handlers. The delete-cache path stores a size in a field, and a callback reads it back through
 * getCacheSize after a background task runs.
 */
package com.lornerex.fragment;

import android.animation.ObjectAnimator;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.lornerex.activity.BrowserActivity;
import com.lornerex.activity.FirstActivity;
import com.lornerex.activity.LoginActivity;
import com.lornerex.activity.VipActivity;
import com.lornerex.application.Application;
import com.lornerex.base.BaseFragment;
import com.lornerex.databinding.FragmentHomeThreeBinding;
import com.lornerex.utils.CacheClearTask;
import com.bumptech.glide.u62bu64au63au647;
import com.bumptech.glide.AppHelpers;
import com.rjkapp.ddfxk8.R;

import java.util.ArrayList;
import java.util.HashMap;

import util.NetworkUtil;
import dialog.DialogFactory;

public class HomeThreeFragment extends BaseFragment<FragmentHomeThreeBinding> {
	
	@Override
	public void onInitView(Bundle _savedInstanceState, FragmentHomeThreeBinding binding, final FragmentActivity context) {
		binding.icon.setImageResource(R.mipmap.ic_launcher);
		// Falls back to the app_name string resource when no name is stored.
		binding.name.setText(Application.preferences.getString(u62bu64au63au647.xorStrings("", ""), getString(R.string.app_name)));
		binding.size.setText(u62bu64au63au647.xorStrings("", ""));
		// The light grey tint marks the VIP badge as inactive; the active branch below sets the
		// tint to null so the icon shows its own colours.
		binding.vipImg.setImageTintList(ColorStateList.valueOf(0xffeeeeee));
		// Because && short-circuits, isVipActive is only called with a non-empty stored value;
		// only when both checks pass are the size, button, title and date texts replaced.
		if (!Application.preferences.getString(u62bu64au63au647.xorStrings("", ""), "").isEmpty() && NetworkUtil.isVipActive(Application.preferences.getString(u62bu64au63au647.xorStrings("", ""), ""))) {
			binding.size.setText(u62bu64au63au647.xorStrings("", ""));
			binding.materialbutton1.setText(u62bu64au63au647.xorStrings("", ""));
			binding.vipTitle.setText(u62bu64au63au647.xorStrings("", ""));
			binding.vipDate.setText(Application.preferences.getString(u62bu64au63au647.xorStrings("", ""), ""));
			binding.vipImg.setImageTintList(null);
		}
		
		// Each row gets a method reference to its private handler, so clicks made here and calls
		// through the static bridges run the same code.
		binding.logout.setOnClickListener(this::handleLogout);
		binding.xiazai.setOnClickListener(this::handleDownload);
		binding.liuyan.setOnClickListener(this::handleMessage);
		binding.kami.setOnClickListener(this::handleKami);
		binding.qunliao.setOnClickListener(this::handleQunliao);
		binding.materialbutton1.setOnClickListener(this::handleVip);
		binding.shareApp.setOnClickListener(this::handleShareApp);
		binding.website.setOnClickListener(this::handleWebsite);
		binding.deleteCache.setOnClickListener(this::handleDeleteCache);
		binding.telegram.setOnClickListener(this::handleTelegram);
	}
	
	private void handleLogout(View view) {
		// The entries are blanked with empty strings rather than removed; apply writes them
		// asynchronously.
		Application.preferences.edit().putString(u62bu64au63au647.xorStrings("", ""), "").apply();
		Application.preferences.edit().putString(u62bu64au63au647.xorStrings("", ""), "").apply();
		Intent intent = new Intent(requireActivity(), LoginActivity.class);
		// The login page receives a boolean extra set to true.
		intent.putExtra(u62bu64au63au647.xorStrings("", ""), true);
		startActivity(intent);
		// finishAffinity closes the host activity and the ones below it in the same task, so Back
		// from the login page cannot return to this screen.
		context.finishAffinity();
	}
	private void handleDownload(View view) {
		u62bu64au63au647.openDownloadActivity(context);
	}

	private void handleMessage(View view) {
		Intent intent = new Intent(context, BrowserActivity.class);
		// String.valueOf turns a missing appInfo entry into the text null instead of throwing, so
		// the browser page receives that text as its extra.
		intent.putExtra(u62bu64au63au647.xorStrings("", ""), String.valueOf(FirstActivity.appInfo.get(u62bu64au63au647.xorStrings("", ""))));
		startActivity(intent);
	}

	private void handleKami(View view) {
		DialogFactory.create(requireContext(), u62bu64au63au647.xorStrings("", "")).show();
	}

	private void handleQunliao(View view) {
		NetworkUtil.joinGroup(context, String.valueOf(FirstActivity.appInfo.get(u62bu64au63au647.xorStrings("", ""))));
	}

	private void handleVip(View view) {
		// With no stored value the user gets a dialog and the login page, and the return keeps
		// VipActivity from opening.
		if (Application.preferences.getString(u62bu64au63au647.xorStrings("", ""), "").isEmpty()) {
			DialogFactory.create(context, u62bu64au63au647.xorStrings("", "")).show();
			startActivity(new Intent(context, LoginActivity.class));
			return;
		}
		context.startActivity(new Intent(context, VipActivity.class));
	}

	private void handleShareApp(View view) {
		Intent _intent = new Intent();
		_intent.setAction(u62bu64au63au647.xorStrings("", ""));
		_intent.putExtra(u62bu64au63au647.xorStrings("", ""), String.valueOf(FirstActivity.appInfo.get(u62bu64au63au647.xorStrings("", ""))));
		_intent.setType(u62bu64au63au647.xorStrings("", ""));
		// createChooser makes the user pick the target app each time instead of using a remembered
		// default.
		startActivity(Intent.createChooser(_intent, u62bu64au63au647.xorStrings("", "")));
	}
	
	private void handleWebsite(View view) {
		Intent _intent = new Intent();
		_intent.setAction(u62bu64au63au647.xorStrings("", ""));
		// A missing appInfo entry becomes Uri.parse of the text null, so the view intent gets a
		// link with no scheme.
		_intent.setData(Uri.parse(String.valueOf(FirstActivity.appInfo.get(u62bu64au63au647.xorStrings("", "")))));
		startActivity(_intent);
	}

	private void handleDeleteCache(View view) {
		try {
			// The size is measured before any clearing starts, so getCacheSize reports the amount
			// present before deletion; a failure here is rethrown unchecked on the click thread.
			cacheSize = AppHelpers.cacheSize(context);
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
		NetworkUtil.prepareCacheClear(context);
		CacheClearedCallback action = new CacheClearedCallback(this, context);
		// Clearing runs on a new plain thread so the click handler returns at once;
		// CacheClearedCallback is given this fragment and the activity.
		new Thread(new CacheClearTask(action, 0)).start();
	}

	private void handleTelegram(View view) {
		Intent _intent = new Intent();
		_intent.setAction(u62bu64au63au647.xorStrings("", ""));
		_intent.setData(Uri.parse(String.valueOf(FirstActivity.appInfo.get(u62bu64au63au647.xorStrings("", "")))));
		startActivity(_intent);
	}

	/**
	 * Stays null until the first delete-cache click, so getCacheSize returns null before that.
	 */
	private String cacheSize;
	private HashMap<String, Object> map = new HashMap<>();
	private ArrayList<HashMap<String, Object>> listmap = new ArrayList<>();

	// Bridges that HomeThreeClickListener calls, one a row of the page.
	public static void onMessageClicked(HomeThreeFragment fragment, View view) {
		fragment.handleMessage(view);
	}

	public static void onLogoutClicked(HomeThreeFragment fragment, View view) {
		fragment.handleLogout(view);
	}

	public static void onDownloadClicked(HomeThreeFragment fragment, View view) {
		fragment.handleDownload(view);
	}

	public static void onVipClicked(HomeThreeFragment fragment, View view) {
		fragment.handleVip(view);
	}

	public static void onQunliaoClicked(HomeThreeFragment fragment, View view) {
		fragment.handleQunliao(view);
	}

	public static void onTelegramClicked(HomeThreeFragment fragment, View view) {
		fragment.handleTelegram(view);
	}

	public static void onKamiClicked(HomeThreeFragment fragment, View view) {
		fragment.handleKami(view);
	}

	public static void onShareAppClicked(HomeThreeFragment fragment, View view) {
		fragment.handleShareApp(view);
	}

	public static void onWebsiteClicked(HomeThreeFragment fragment, View view) {
		fragment.handleWebsite(view);
	}

	public static void onDeleteCacheClicked(HomeThreeFragment fragment, View view) {
		fragment.handleDeleteCache(view);
	}

	// 供外部回调读取 cacheSize
	public static String getCacheSize(HomeThreeFragment fragment) {
		return fragment.cacheSize;
	}
	
	@Override
	@SuppressWarnings("EmptyMethod")
	public void onHidden() {}
	
	@Override
	public void onShow() {
		// Each time the page is shown, the root view runs a one-second float animation from 0 to 1
		// on a named property.
		ObjectAnimator animator = ObjectAnimator.ofFloat(binding.getRoot(), u62bu64au63au647.xorStrings("", ""), 0f,  1f).setDuration(1000);
		animator.start();
	}
	
	@Override
	public void lazyLoad() {
		// Starts the same one-second animation as onShow when lazyLoad is called.
		ObjectAnimator animator = ObjectAnimator.ofFloat(binding.getRoot(), u62bu64au63au647.xorStrings("", ""), 0f,  1f).setDuration(1000);
		animator.start();
	}
}
