/*
 * Shows one video at a time from an address list shared through FirstActivity, and lets the user
 * pick another source, fetch again, or save, open or copy the current link. getVideo runs a
 * background request chain on the selected api address, following 3xx hops by hand, and hands the
 * final address to the UI thread, which plays it and stores it in url. The save dialog and the
 * static helpers all read that url, so they act on whatever the last successful fetch produced.
 * The api and position fields change together when a source is picked, and the next fetch uses the
 * new api.
 */
package com.lornerex.activity.tools;

import util.NetworkUtil;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.media.TextHelpers;
import android.view.Menu;
import android.view.MenuItem;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ListView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatDialog;

import com.lornerex.activity.FirstActivity;
import com.lornerex.application.Application;
import com.lornerex.base.BaseActivity;
import com.lornerex.databinding.ActivityRandomBeautiesBinding;
import com.lornerex.utils.ResultEntry;
import com.bumptech.glide.u62bu64au63au647;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.gson.reflect.TypeToken;
import com.gyf.immersionbar.ImmersionBarHelper;
import com.rjkapp.ddfxk8.R;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.concurrent.TimeUnit;

import http.HttpUrlBuilder;
import http.ParsedResult;
import http.Request;
import http.RequestBuilder;
import http.Response;
import httpcall.Call;
import httpclient.HttpClient;
import httpclient.HttpClientBuilder;
import json.GsonHelper;
import permission.PermissionChecker;
import storage.PathProvider;
import app.util.AppUtils;
import xyz.doikki.videocontroller.component.CompleteView;
import xyz.doikki.videocontroller.component.VodControlView;
import xyz.doikki.videocontroller.component.TitleView;
import xyz.doikki.videocontroller.StandardVideoController;

import xyz.doikki.videoplayer.exo.ExoMediaPlayerFactory;

/**
 * Screen that plays videos fetched from a chosen source through the shared video view in its
 * binding.
 */
public class RandomBeautiesActivity extends BaseActivity<ActivityRandomBeautiesBinding> {

	/**
	 * Address of the selected source; stays null if the shared list is empty when the screen
	 * starts.
	 */
	private String api;
	/**
	 * Last resolved video address; set only on a successful fetch, so a failed fetch leaves the
	 * previous value in place.
	 */
	private String url;
	private StandardVideoController controller;
	/**
	 * Index of the selected source in FirstActivity.random_beauties_api, used to preselect the
	 * choice dialog; it starts at 0 to match the first entry that initActivity reads.
	 */
	private int position = 0;

	/**
	 * Styles the bars, wires the toolbar and player, picks the first source and starts the first
	 * fetch.
	 */
	@Override
	public void initActivity(Bundle savedInstanceState) {

		ImmersionBarHelper immersionBar = ImmersionBarHelper.with(this);
		immersionBar.transparentStatusBar();
		immersionBar.titleBar(binding.toolbar);
		immersionBar.statusBarDarkFont(0.2f, getResources().getConfiguration().uiMode != 33);
		immersionBar.navigationBarDarkIcon(0.2f, getResources().getConfiguration().uiMode != 33);
		immersionBar.initBar();

		binding.toolbar.setTitle(u62bu64au63au647.xorStrings("", ""));
		setSupportActionBar(binding.toolbar);

		ActionBar actionBar = getSupportActionBar();
		actionBar.setDisplayHomeAsUpEnabled(true);
		actionBar.setHomeButtonEnabled(true);

		binding.toolbar.setNavigationOnClickListener(v-> onBackPressed());

		// An empty source list throws here and is only logged, so api keeps its null value.
		try {
			api = String.valueOf(FirstActivity.random_beauties_api.get(0).get(u62bu64au63au647.xorStrings("", "")));
		} catch (IndexOutOfBoundsException e) {
			e.printStackTrace();
		}

		// The controller components are added before the controller is attached, so the view gets
		// the full title, playback and completion overlays at once.
		binding.videoview.setPlayerFactory(ExoMediaPlayerFactory.create());
		controller = new StandardVideoController(this);
		controller.addControlComponent(new TitleView(this));
		controller.addControlComponent(new VodControlView(this));
		controller.addControlComponent(new CompleteView(this));
		binding.videoview.setVideoController(controller);

		// One button fetches a new video and the other opens the save dialog.
		binding.button1.setOnClickListener(b -> getVideo());
		binding.button2.setOnClickListener(b -> saveVideo());
		getVideo();
	}

	/**
	 * Item id 0 opens the source chooser and id 1 opens the download screen, matching the checks
	 * in onOptionsItemSelected.
	 */
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		menu.add(0, 0, 0, u62bu64au63au647.xorStrings("", "")).setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
		menu.add(0, 1, 0, u62bu64au63au647.xorStrings("", "")).setIcon(R.drawable.twotone_file_download_24).setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
		return super.onCreateOptionsMenu(menu);
	}

	/**
	 * Releases the player after the base teardown so playback resources do not outlive the screen.
	 */
	@Override
	public void onDestroy() {
		super.onDestroy();
		binding.videoview.release();
	}

	/**
	 * Both branches fall through to the super call, so the base class still sees every item.
	 */
	@Override
	public boolean onOptionsItemSelected(@NonNull MenuItem item) {
		if (item.getItemId() == 0) {
			// One display name per source, in list order, so a checked index maps straight back to
			// the same entry.
			String[] apiNames = new String[FirstActivity.random_beauties_api.size()];
			for (int i=0; i<FirstActivity.random_beauties_api.size(); i++) apiNames[i] = String.valueOf(FirstActivity.random_beauties_api.get(i).get(u62bu64au63au647.xorStrings("", "")));
			AlertDialog dialog = new MaterialAlertDialogBuilder(context)
					.setPositiveButton(u62bu64au63au647.xorStrings("", ""), (d, i) -> {
						// The dialog's own list view holds the selection, because the
						// single-choice listener passed below is null.
						int checked = ((AlertDialog)d).getListView().getCheckedItemPosition();
						if (checked != ListView.INVALID_POSITION) {
							this.api = String.valueOf(FirstActivity.random_beauties_api.get(checked).get(u62bu64au63au647.xorStrings("", "")));
							// Storing the index makes the next opening of the chooser preselect
							// this source.
							position = checked;
							Toast.makeText(this, u62bu64au63au647.xorStrings("", ""), Toast.LENGTH_SHORT).show();
							getVideo();
						}
					})
					.setNegativeButton(u62bu64au63au647.xorStrings("", ""), null)
					.setSingleChoiceItems(apiNames, position, null)
					.create();
			dialog.setTitle(u62bu64au63au647.xorStrings("", ""));
			dialog.show();
		}

		if (item.getItemId() == 1) {
			u62bu64au63au647.openDownloadActivity(this);
		}

		return super.onOptionsItemSelected(item);
	}

	/**
	 * Pauses on leaving the foreground and resumes on return, keeping playback tied to the
	 * screen's lifecycle.
	 */
	@Override
	public void onPause() {
		super.onPause();
		binding.videoview.pause();
	}

	@Override
	public void onResume() {
		super.onResume();
		binding.videoview.resume();
	}

	/**
	 * Fetches a new video address off the main thread and plays it when done.
	 */
	private void getVideo() {
		// Returns at once while a request is already in progress, so repeated taps start no
		// overlapping fetches.
		if (NetworkUtil.isBusy()) {
			return;
		}
		// The old stream is released before loading begins, so nothing keeps playing behind the
		// spinner.
		binding.videoview.release();
		NetworkUtil.showLoading(context);
		new Thread(() -> {
			String temp = null;
			try {
				HttpClientBuilder builder = new HttpClientBuilder();
				int i = 0;
				// Automatic redirects are off so each hop's status and target can be inspected in
				// the loop below.
				builder.followRedirects = false;
				builder.followSslRedirects = false;
				TimeUnit unit = TimeUnit.SECONDS;
				// Both connect and read limits are 15 seconds, so a dead host ends the attempt
				// instead of hanging the thread.
				builder.connectTimeout(15L, unit);
				builder.readTimeout(15L, unit);
				HttpClient client = new HttpClient(builder);
				// address moves along the chain; temp receives the result and stays null if
				// nothing usable is found.
				String address = api;
				// Redirects are followed by hand, at most five times
				while (i < 5) {
					// Each hop builds a fresh request carrying the device-info header.
					RequestBuilder requestBuilder = new RequestBuilder(0);
					requestBuilder.url(address);
					requestBuilder.header(u62bu64au63au647.xorStrings("", ""), Application.getDeviceInfo());
					Request request = new Request(requestBuilder);
					Call call = new Call(client, request);
					Response response = call.execute();
					// Three outcomes: 3xx moves to the next hop, 200 ends with a result or a
					// parsed body, and any other code stops with no result.
					int statusCode = response.code;
					if (statusCode >= 300 && statusCode < 400) {
						String location = response.headers.get(u62bu64au63au647.xorStrings("", ""));
						if (location == null) {
							location = null;
						}
						// The response is closed before any branch continues, so each hop releases
						// its connection.
						response.close();
						if (location == null) {
							break;
						}
						if (!location.startsWith(u62bu64au63au647.xorStrings("", ""))) {
							// Resolve a relative location against the current address
							ParsedResult uri;
							try {
								HttpUrlBuilder baseParser = new HttpUrlBuilder(1);
								baseParser.parse(null, address);
								uri = baseParser.build();
							} catch (IllegalArgumentException ignored) {
								uri = null;
							}
							HttpUrlBuilder parser;
							try {
								parser = new HttpUrlBuilder(1);
								parser.parse(uri, location);
							} catch (IllegalArgumentException ignored) {
								parser = null;
							}
							// The relative target is resolved against the current address parsed
							// as a base.
							address = (parser != null ? parser.build() : null).value;
						} else {
							address = location;
						}
						// If the new address contains any of four markers it is taken as the video
						// itself and the chain stops. Only 3xx hops count: three hops with no
						// marker leave i at 3, and a fifth ends the loop with temp still null.
						String lower = address.toLowerCase();
						if (lower.contains(u62bu64au63au647.xorStrings("", ""))
								|| lower.contains(u62bu64au63au647.xorStrings("", ""))
								|| lower.contains(u62bu64au63au647.xorStrings("", ""))
								|| lower.contains(u62bu64au63au647.xorStrings("", ""))) {
							temp = address;
							break;
						}
						i = i + 1;
					} else if (statusCode == 200) {
						// A missing header is treated as empty, so the contains checks below
						// cannot throw.
						String headers = "";
						String header = response.headers.get(u62bu64au63au647.xorStrings("", ""));
						if (header != null) {
							headers = header;
						}
						// If this header matches either marker, the current address is the video
						// and the body is not read.
						if (headers.contains(u62bu64au63au647.xorStrings("", "")) || headers.contains(u62bu64au63au647.xorStrings("", ""))) {
							temp = address;
							response.close();
							break;
						}
						// Otherwise the body is read as text and closed before parsing.
						String body = response.body.string();
						response.close();
						try {
							// The body is taken as a flat JSON string map and one key gives the
							// address; bad JSON or an empty value leaves temp null.
							HashMap<String, String> hashmap = (HashMap<String, String>) new GsonHelper().fromJson(body, new TypeToken<HashMap<String, String>>() {}.getType());
							address = hashmap.get(u62bu64au63au647.xorStrings("", ""));
							if (address != null && !address.isEmpty()) {
								temp = address;
							}
						} catch (Exception ignored) {}
						// A 200 always ends the chain, whether or not an address was found.
						break;
					} else {
						response.close();
						break;
					}
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
			// A final copy of temp lets the UI lambda capture it.
			String finalTemp = temp;
			// The dialog and the views must be touched on the main thread, so the result goes back
			// through runOnUiThread.
			runOnUiThread(() -> {
				String tempUrl = finalTemp;
				AppCompatDialog loadingDialog = NetworkUtil.loadingDialog;
				if (loadingDialog != null) {
					loadingDialog.dismiss();
				}
				// A null or empty result shows a toast and leaves url and the player as they are.
				if(tempUrl == null || tempUrl.isEmpty()) {
					TextHelpers.toast(context, 0, "", "");
				} else {
					url = tempUrl;
					binding.videoview.setUrl(tempUrl);
					binding.videoview.start();
				}
			});
		}).start();
	}

	/**
	 * Offers three actions on the current url: download to storage, open in a browser, or copy it.
	 */
	private void saveVideo() {
		AlertDialog dialog = new MaterialAlertDialogBuilder(this)
				.setPositiveButton(u62bu64au63au647.xorStrings("", ""), null)
				.setNegativeButton(u62bu64au63au647.xorStrings("", ""), null)
				.setNeutralButton(u62bu64au63au647.xorStrings("", ""), null)
				.create();
		dialog.setTitle(u62bu64au63au647.xorStrings("", ""));
		dialog.setMessage(u62bu64au63au647.xorStrings("", ""));
		// Real handlers are attached only once the dialog is shown, because getButton returns the
		// buttons only after show; the null listeners above just create the buttons.
		dialog.setOnShowListener(dialogInterface -> {
			Button downloadButton = dialog.getButton(AlertDialog.BUTTON_POSITIVE);
			Button browserButton = dialog.getButton(AlertDialog.BUTTON_NEGATIVE);
			Button copyButton = dialog.getButton(AlertDialog.BUTTON_NEUTRAL);
			downloadButton.setOnClickListener(v -> {
				dialog.dismiss();
				// Without the storage permission it shows the request dialog and stops, and the
				// user must tap again after granting it.
				if(!PermissionChecker.isGranted(context, u62bu64au63au647.xorStrings("", ""))) {
					AppUtils.requestPermissionDialog(context);
					return;
				}
				// The target name joins the root path, the app name and a formatted timestamp, so
				// each save gets a new name.
				String fileName = PathProvider.getRootPath() + u62bu64au63au647.xorStrings("", "")
						+ context.getResources().getString(R.string.app_name) + u62bu64au63au647.xorStrings("", "");
				ResultEntry result = u62bu64au63au647.startDownload(context, url, TextHelpers.builderOf(fileName)
						.append(u62bu64au63au647.xorStrings("", "")).append(new SimpleDateFormat(u62bu64au63au647.xorStrings("", "")).format(new Date())).append(u62bu64au63au647.xorStrings("", "")).toString(), u62bu64au63au647.xorStrings("", ""), null, null);
				// A set result opens the download list; otherwise its text is shown as the reason.
				if(result.isSet()) {
					u62bu64au63au647.openDownloadActivity(context);
				} else {
					Toast.makeText(context, result.text, Toast.LENGTH_SHORT).show();
				}
			});
			browserButton.setOnClickListener(v -> {
				dialog.dismiss();
				// Nothing to open before the first successful fetch.
				if (url == null) {
					TextHelpers.toast(context, 0, "", "");
					return;
				}
				Uri uri = Uri.parse(url);
				Intent browserIntent = new Intent();
				browserIntent.setAction(u62bu64au63au647.xorStrings("", ""));
				browserIntent.setData(uri);
				startActivity(browserIntent);
			});
			copyButton.setOnClickListener(v -> {
				dialog.dismiss();
				// Puts the current url on the clipboard as plain text.
				ClipboardManager clipboard = (ClipboardManager) context.getSystemService(u62bu64au63au647.xorStrings("", ""));
				ClipData clip = ClipData.newPlainText(u62bu64au63au647.xorStrings("", ""), url);
				clipboard.setPrimaryClip(clip);
				TextHelpers.toast(context,0, "", "");
			});
		});
		dialog.show();
		// Window attributes are changed after show; integer division runs first, so a 1085 px wide
		// screen gives 1085 / 10 * 9 = 972 px.
		WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
		params.width = getResources().getDisplayMetrics().widthPixels / 10 * 9;
		dialog.getWindow().setAttributes(params);
	}

	// Names the shared listeners and dispatchers call; each does what the screen's own lambdas do.
	public static void onBackClick(RandomBeautiesActivity activity, android.view.View view) {
		activity.onBackPressed();
	}

	public static void onRefreshClick(RandomBeautiesActivity activity, android.view.View view) {
		activity.getVideo();
	}

	public static void onSaveClick(RandomBeautiesActivity activity, android.view.View view) {
		activity.saveVideo();
	}

	/**
	 * Same steps as the chooser's positive button: reads the checked row, switches source and
	 * index together, then refetches.
	 */
	public static void selectApi(RandomBeautiesActivity activity, android.content.DialogInterface dialog, int which) {
		int checked = ((AlertDialog) dialog).getListView().getCheckedItemPosition();
		if (checked != ListView.INVALID_POSITION) {
			activity.api = String.valueOf(FirstActivity.random_beauties_api.get(checked).get(u62bu64au63au647.xorStrings("", "")));
			activity.position = checked;
			Toast.makeText(activity, u62bu64au63au647.xorStrings("", ""), Toast.LENGTH_SHORT).show();
			activity.getVideo();
		}
	}

	/**
	 * Must run after the dialog is shown, since the buttons exist only then. Each button gets its
	 * own listener instance, tagged 0, 1 and 2 in positive, negative, neutral order.
	 */
	public static void bindDialogButtons(RandomBeautiesActivity activity, AlertDialog dialog, android.content.DialogInterface it) {
		dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(new RandomBeautiesDialogButtonListener(activity, dialog, 0));
		dialog.getButton(AlertDialog.BUTTON_NEGATIVE).setOnClickListener(new RandomBeautiesDialogButtonListener(activity, dialog, 1));
		dialog.getButton(AlertDialog.BUTTON_NEUTRAL).setOnClickListener(new RandomBeautiesDialogButtonListener(activity, dialog, 2));
	}

	/**
	 * Same steps as the download button in saveVideo, reading url from the given activity.
	 */
	public static void downloadVideo(RandomBeautiesActivity activity, AlertDialog dialog, android.view.View view) {
		dialog.dismiss();
		if (!PermissionChecker.isGranted(activity.context, u62bu64au63au647.xorStrings("", ""))) {
			AppUtils.requestPermissionDialog(activity.context);
			return;
		}
		String fileName = PathProvider.getRootPath() + u62bu64au63au647.xorStrings("", "")
				+ activity.getResources().getString(R.string.app_name) + u62bu64au63au647.xorStrings("", "");
		ResultEntry result = u62bu64au63au647.startDownload(activity.context, activity.url, TextHelpers.builderOf(fileName)
				.append(u62bu64au63au647.xorStrings("", "")).append(new SimpleDateFormat(u62bu64au63au647.xorStrings("", "")).format(new Date())).append(u62bu64au63au647.xorStrings("", "")).toString(), u62bu64au63au647.xorStrings("", ""), null, null);
		if (result.isSet()) {
			u62bu64au63au647.openDownloadActivity(activity.context);
		} else {
			Toast.makeText(activity.context, result.text, Toast.LENGTH_SHORT).show();
		}
	}

	/**
	 * Like the browser button: dismisses first and does nothing but toast while url is still null.
	 */
	public static void openInBrowser(RandomBeautiesActivity activity, AlertDialog dialog, android.view.View view) {
		dialog.dismiss();
		if (activity.url == null) {
			TextHelpers.toast(activity.context, 0, "", "");
			return;
		}
		Intent browserIntent = new Intent();
		browserIntent.setAction(u62bu64au63au647.xorStrings("", ""));
		browserIntent.setData(Uri.parse(activity.url));
		activity.startActivity(browserIntent);
	}

	/**
	 * Copies the activity's current url with no null check.
	 */
	public static void copyLink(RandomBeautiesActivity activity, AlertDialog dialog, android.view.View view) {
		dialog.dismiss();
		ClipboardManager clipboard = (ClipboardManager) activity.context.getSystemService(u62bu64au63au647.xorStrings("", ""));
		clipboard.setPrimaryClip(ClipData.newPlainText(u62bu64au63au647.xorStrings("", ""), activity.url));
		TextHelpers.toast(activity.context, 0, "", "");
	}

	/** The address the redirects led to (blank: none found): play it, or say so. */
	public static void onVideoResult(RandomBeautiesActivity activity, String result) {
		// Dismisses the loading dialog opened by getVideo before acting on the result. This
		// touches views, so it must run on the main thread, as the inline version does.
		AppCompatDialog loadingDialog = NetworkUtil.loadingDialog;
		if (loadingDialog != null) {
			loadingDialog.dismiss();
		}
		if (result == null || result.isEmpty()) {
			TextHelpers.toast(activity.context, 0, "", "");
		} else {
			activity.url = result;
			activity.binding.videoview.setUrl(result);
			activity.binding.videoview.start();
		}
	}
}
