/*
 * Hosts an AgentWeb browser opened on the address from the launching intent and lets the user send
 * the current page to a chosen parse source. The play menu item lists the entries of movies_api in
 * a single-choice dialog. Confirming one calls getVideoUrl, which puts the source text in front of
 * the page address and runs the shared VideoParseRequest. Results come back through keepResult,
 * and the play and copy handlers read the stored dialog and result to build a
 * VideoParseDialogListener. The request instance is static and is cleared in onDestroy.
 */
package com.lornerex.activity.tools;

import util.NetworkUtil;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;

import com.lornerex.activity.PageLoadClient;
import com.lornerex.activity.TitleChromeClient;
import com.lornerex.adapter.MarkerInterface;
import com.lornerex.application.Application;
import com.lornerex.base.BaseActivity;
import com.lornerex.databinding.ActivityVideoParseBrowserBinding;
import com.lornerex.music.notification.CommentHeader;
import com.lornerex.utils.InsetsPaddingCallback;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.android.material.internal.ViewUtils;
import com.just.agentweb.AgentWeb;
import com.just.agentweb.AgentWebView;
import com.just.agentweb.DefaultWebClient;
import com.just.agentweb.WebChromeClient;
import com.just.agentweb.WebViewClient;
import com.rjkapp.ddfxk8.R;
import retry.VideoUrlRule;
import parse.VideoParseRequest;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Objects;

public class VideoParseBrowserActivity extends BaseActivity<ActivityVideoParseBrowserBinding> {

    /**
     * Set only in initActivity; back handling, reload and getVideoUrl all read it, so they assume
     * that method has already run.
     */
    private AgentWeb mAgentWeb;
    //解析源
    private final ArrayList<HashMap<String, Object>> movies_api = new ArrayList<>();
    private final WebViewClient mWebViewClient = new PageLoadClient(1);
    /**
     * Given to the AgentWeb builder below, bound to this screen.
     */
    private final WebChromeClient mWebChromeClient = new TitleChromeClient(this, 1);

    /**
     * Exposes the screen's AgentWeb to static callers; it is null until initActivity has run.
     */
    public static AgentWeb getAgentWeb(VideoParseBrowserActivity activity) {
        return activity.mAgentWeb;
    }

    @Override
    @SuppressLint("MissingSuperCall")
    public void onBackPressed() {
        // Web history is walked first, and the screen closes with its exit transition only once
        // back() reports there was nothing to go back to.
        if (!mAgentWeb.back()) {
            supportFinishAfterTransition();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // the shared request holds this screen: a reopened screen makes its own
        VideoParseRequest.instance = null;
    }

    @Override
    public void initActivity(Bundle savedInstanceState) {
        com.gyf.immersionbar.ImmersionBarHelper immersionBar = com.gyf.immersionbar.ImmersionBarHelper.with(this);
        immersionBar.transparentStatusBar();
        immersionBar.titleBar(binding.toolbar);
        // Both bar calls compare the whole uiMode value rather than a masked part of it, so dark
        // icons are requested whenever it is anything other than 33.
        immersionBar.statusBarDarkFont(0.2f, getResources().getConfiguration().uiMode != 33);
        immersionBar.navigationBarDarkIcon(0.2f, getResources().getConfiguration().uiMode != 33);
        immersionBar.initBar();
        binding.toolbar.setTitle(R.string.app_name);
        setSupportActionBar(binding.toolbar);
        // requireNonNull fails fast if setSupportActionBar did not install a bar, and the
        // unchecked call on the next line relies on that check.
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        // The navigation icon finishes the screen at once, instead of walking web history as the
        // back key does.
        binding.toolbar.setNavigationOnClickListener(this::onBackClick);
        {
            InsetsPaddingCallback insetsPaddingCallback = new InsetsPaddingCallback(0, binding.web);
            ViewUtils.doOnApplyWindowInsets(binding.web, insetsPaddingCallback);
        }
        //创建WebView
        mAgentWeb = AgentWeb.with(this)//设置AgentWeb 传入Activity
                .setAgentWebParent(binding.web, new LinearLayout.LayoutParams(-1, -1))//传入AgentWeb的父控件
                .useDefaultIndicator(ContextCompat.getColor(context, R.color.zts))// 使用默认进度条
                .setWebView(new AgentWebView(context))//传入WebView对象
                .setWebChromeClient(mWebChromeClient)
                .setOpenOtherPageWays(DefaultWebClient.OpenOtherPageWays.DISALLOW)
                .interceptUnkownUrl() //拦截找不到相关页面的Url
                .createAgentWeb()//创建AgentWeb
                .ready()//设置 WebSettings.
                .go(getIntent().getStringExtra(com.bumptech.glide.u62bu64au63au647.xorStrings("", "")));
        //取消边界渐变
        mAgentWeb.getWebCreator().getWebView().setOverScrollMode(View.OVER_SCROLL_NEVER);
        // The close control on the tip banner removes the banner with an animated layout change.
        binding.tipHide.setOnClickListener(this::hideTipLayout);
        {
            HashMap<String, Object> map_1 = new HashMap<>();
            map_1.put(com.bumptech.glide.u62bu64au63au647.xorStrings("", ""),
                    com.bumptech.glide.u62bu64au63au647.xorStrings("", ""));
            map_1.put(com.bumptech.glide.u62bu64au63au647.xorStrings("", ""),
                    com.bumptech.glide.u62bu64au63au647.xorStrings("", ""));
            // Each source is a two-entry map. The order of the adds is the order shown in the
            // dialog, and the first one added starts out checked there.
            movies_api.add(map_1);
        }
        {
            HashMap<String, Object> map_1 = new HashMap<>();
            map_1.put(com.bumptech.glide.u62bu64au63au647.xorStrings("", ""),
                    com.bumptech.glide.u62bu64au63au647.xorStrings("", ""));
            map_1.put(com.bumptech.glide.u62bu64au63au647.xorStrings("", ""),
                    com.bumptech.glide.u62bu64au63au647.xorStrings("", ""));
            movies_api.add(map_1);
        }
        {
            HashMap<String, Object> map_1 = new HashMap<>();
            map_1.put(com.bumptech.glide.u62bu64au63au647.xorStrings("", ""),
                    com.bumptech.glide.u62bu64au63au647.xorStrings("", ""));
            map_1.put(com.bumptech.glide.u62bu64au63au647.xorStrings("", ""),
                    com.bumptech.glide.u62bu64au63au647.xorStrings("", ""));
            movies_api.add(map_1);
        }
        {
            HashMap<String, Object> map_1 = new HashMap<>();
            map_1.put(com.bumptech.glide.u62bu64au63au647.xorStrings("", ""),
                    com.bumptech.glide.u62bu64au63au647.xorStrings("", ""));
            map_1.put(com.bumptech.glide.u62bu64au63au647.xorStrings("", ""),
                    com.bumptech.glide.u62bu64au63au647.xorStrings("", ""));
            movies_api.add(map_1);
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Item id 0 is refresh and id 1 is play; onOptionsItemSelected tests these same ids, so
        // the two places must stay in step.
        menu.add(0, 0, 0, com.bumptech.glide.u62bu64au63au647.xorStrings("", ""))
                .setIcon(R.drawable.ic_twotone_refresh_24).setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
        menu.add(0, 1, 0, com.bumptech.glide.u62bu64au63au647.xorStrings("", ""))
                .setIcon(R.drawable.twotone_play_arrow_24).setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // The two checks are independent, and super is still called for every id.
        if (id == 0) {
            mAgentWeb.getWebCreator().getWebView().reload();
        }
        if (id == 1) {
            // Labels come from TextHelpers.mapText applied to each source map in list order, so
            // row i in the dialog is entry i in movies_api.
            String[] source = new String[movies_api.size()];
            for (int i = 0; i < movies_api.size(); i++) {
                source[i] = android.support.v4.media.TextHelpers.mapText("", "",
                        movies_api.get(i));
            }
            MaterialAlertDialogBuilder materialAlertDialogBuilder = new MaterialAlertDialogBuilder(context)
                    .setPositiveButton(com.bumptech.glide.u62bu64au63au647.xorStrings("", ""), this::onParseSourceChosen)
                    .setNegativeButton(com.bumptech.glide.u62bu64au63au647.xorStrings("", ""), null)
                    .setSingleChoiceItems(source, 0, null);
            AlertDialog dialog = materialAlertDialogBuilder.create();
            dialog.setTitle(com.bumptech.glide.u62bu64au63au647.xorStrings("", ""));
            dialog.show();
        }
        return super.onOptionsItemSelected(item);
    }

    private void getVideoUrl(String url) {
        NetworkUtil.showLoading(context);
        android.support.v4.media.TextHelpers.toast(context, 0, "", "");
        // The cast needs context to be an Activity, and the result is used only when no shared
        // request exists yet.
        Activity activity = (Activity) context;
        // A single request instance is created lazily and reused
        if (VideoParseRequest.instance == null) {
            VideoParseRequest.instance = new VideoParseRequest(activity);
        }
        VideoParseRequest request = VideoParseRequest.instance;
        // Every call sets timeout (15000 ms, i.e. 15 seconds), target, rule and url afresh on the
        // shared instance, so no earlier choice carries these values over.
        request.timeout = 15000L;
        VideoParseRequest.deviceInfo = Application.getDeviceInfo();
        request.target = new CommentHeader(this);
        request.rule = new VideoUrlRule(27);
        // The source text is followed directly by the current page address with no separator:
        // source text A and page B give the string AB.
        request.url = android.support.v4.media.TextHelpers.builderOf(url)
                .append(mAgentWeb.getWebCreator().getWebView().getUrl()).toString();
        request.execute();
    }

    private void hideTipLayout(View view) {
        TransitionManager.beginDelayedTransition((ViewGroup) binding.getRoot(), new AutoTransition());
        binding.tipLayout.setVisibility(View.GONE);
    }

    private void onParseSourceChosen(DialogInterface dialog, int which) {
        // which holds the button that was pressed, not a row, so the choice is read from the
        // dialog's list instead.
        ListView listView = ((AlertDialog) dialog).getListView();
        int selectedPosition = listView.getCheckedItemPosition();
        // The guard skips the case where no row is checked, so getVideoUrl runs only for a real
        // entry in movies_api.
        if (selectedPosition != ListView.INVALID_POSITION) {
            getVideoUrl(android.support.v4.media.TextHelpers.mapText("", "", movies_api.get(selectedPosition)));
        }
    }

    private void onBackClick(View view) {
        finish();
    }

    /**
     * Static route into the same handler that the dialog's positive button uses.
     */
    public static void onDialogChoice(VideoParseBrowserActivity activity, DialogInterface dialog, int which) {
        activity.onParseSourceChosen(dialog, which);
    }

    // The parse result on show: its dialog and the video found, which play and copy (VideoParseResultClickListener) use.
    private AlertDialog resultDialog;
    private MarkerInterface result;

    /**
     * Must run before onPlayClick or onCopyClick; until it does, both fields are null and are
     * passed on as null.
     */
    public static void keepResult(VideoParseBrowserActivity activity, AlertDialog dialog, MarkerInterface result) {
        activity.resultDialog = dialog;
        activity.result = result;
    }

    /** Plays the parsed address in PlayerActivity. */
    public static void onPlayClick(VideoParseBrowserActivity activity, View view) {
        // A new listener is built on each click with kind 0, and it wraps this activity in a
        // CommentHeader just as getVideoUrl does for the request target.
        new VideoParseDialogListener(new CommentHeader(activity), activity.resultDialog, activity.result, 0).onClick(view);
    }

    /** Puts the parsed address on the clipboard. */
    public static void onCopyClick(VideoParseBrowserActivity activity, View view) {
        // Same as onPlayClick except that the listener gets kind 1.
        new VideoParseDialogListener(new CommentHeader(activity), activity.resultDialog, activity.result, 1).onClick(view);
    }
}
