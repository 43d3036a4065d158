/*
 * Searches for games by loading a query URL into a SearchWebView created in code, parsing the
 * returned HTML into a list of result maps, and showing them in a RecyclerView; tapping a result
 * opens GameBrowserActivity. onSearchClick starts the load. onHtmlLoaded runs when the page HTML
 * arrives and passes it to a new background thread. parseResults fills the shared listmap and then
 * posts a task back to the UI thread, and setupAdapter binds listmap to the list. The static
 * dispatch methods pass the activity explicitly so listener, runnable and thread objects can call
 * its private methods.
 */
package com.lornerex.activity.tools;

import util.NetworkUtil;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebSettings;

import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;

import com.lornerex.adapter.GameSearchAdapter;
import com.lornerex.base.BaseActivity;
import com.lornerex.base.BaseAdapter;
import com.lornerex.databinding.ActivityGameSearchBinding;
import com.bumptech.glide.u62bu64au63au647;
import com.rjkapp.ddfxk8.R;

import java.util.ArrayList;
import java.util.HashMap;

import dialog.DialogFactory;
import web.JsInterface;
import web.SearchWebView;
import web.SearchWebViewClient;

public class GameSearchActivity extends BaseActivity<ActivityGameSearchBinding> {
private SearchWebView webView;

private HashMap<String,Object> map = new HashMap<>();
/**
 * Each entry maps three field keys to strings taken from one search result; parseResults writes
 * it, and the adapter and onItemClick read it by position.
 */
private ArrayList<HashMap<String,Object>> listmap = new ArrayList<>();

    private void onNavigationClick(View unused) {
        onBackPressed();
    }

/**
 * pos indexes listmap, so it must be a position in the list the adapter was built over. The extra
 * is a fixed prefix joined with one field of that entry, and a missing field would be joined as
 * the text null.
 */
private void onItemClick(View unused, HashMap unusedMap, int pos) {
        Intent intent = new Intent();
        intent.putExtra(u62bu64au63au647.xorStrings("", ""), u62bu64au63au647.xorStrings("", "") + listmap.get((int)pos).get(u62bu64au63au647.xorStrings("", "")));
        intent.setClass(context, GameBrowserActivity.class);
        startActivity(intent);
    }

    private void setupAdapter() {
        // Animates the layout change caused by swapping in the new adapter.
        TransitionManager.beginDelayedTransition(binding.getRoot(), new AutoTransition());
// Each call creates a fresh adapter and item listener, both wrapping the same listmap instance.
BaseAdapter<HashMap<String, Object>> adapter = new GameSearchAdapter(listmap);
        adapter.setOnItemClickListener(new GameSearchItemListener(this));
        binding.rv.setAdapter(adapter);
    }

    private void parseResults(String html) {
        try {
            // Cleared first so that a new search replaces the previous results instead of adding
            // to them.
            listmap.clear();
                // Passes the page through NetworkUtil.decode twice with different argument pairs
                // to get listData, which is then split into one string per result.
                String listData = NetworkUtil.decode(NetworkUtil.decode(html, u62bu64au63au647.xorStrings("", ""), u62bu64au63au647.xorStrings("", "")), u62bu64au63au647.xorStrings("", ""), u62bu64au63au647.xorStrings("", ""));

                for (String item : listData.split(u62bu64au63au647.xorStrings("", ""))) {
                    HashMap<String, Object> map = new HashMap<>();
                    // Each result string is decoded separately for each of the three fields; the
                    // second field also has a string replacement applied.
                    map.put(u62bu64au63au647.xorStrings("", ""), NetworkUtil.decode(item, u62bu64au63au647.xorStrings("", ""), u62bu64au63au647.xorStrings("", "")));
                    map.put(u62bu64au63au647.xorStrings("", ""), NetworkUtil.decode(NetworkUtil.decode(item, u62bu64au63au647.xorStrings("", ""), u62bu64au63au647.xorStrings("", "")), u62bu64au63au647.xorStrings("", ""), u62bu64au63au647.xorStrings("", "")).replace(u62bu64au63au647.xorStrings("", ""), u62bu64au63au647.xorStrings("", "")));
                    map.put(u62bu64au63au647.xorStrings("", ""), NetworkUtil.decode(NetworkUtil.decode(item, u62bu64au63au647.xorStrings("", ""), u62bu64au63au647.xorStrings("", "")), u62bu64au63au647.xorStrings("", ""), u62bu64au63au647.xorStrings("", "")));
                    listmap.add(map);
                }
            // Posting back keeps view work on the UI thread. It runs only if every parsing step
            // succeeded, because any exception skips it and leaves listmap cleared or partly
            // filled.
            runOnUiThread(new androidx.constraintlayout.helper.widget.TaskRunnable(8, this));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private boolean onHtmlLoaded(String html) {
        // Dismisses the NetworkUtil loading dialog as soon as the HTML arrives, before parsing
        // begins on a new thread; the method returns true in every case.
        NetworkUtil.loadingDialog.dismiss();
        new Thread(new androidx.constraintlayout.motion.widget.ufeddu628u640u642_2(4, this, html)).start();
        return true;
    }

    private void onSearchClick(View unused) {
        // An empty query only shows a dialog and loads nothing; otherwise the loading dialog stays
        // up until onHtmlLoaded dismisses it.
        if (TextUtils.isEmpty(binding.textInputEditText.getText())) {
            DialogFactory.create(context, u62bu64au63au647.xorStrings("", "")).show();
        } else {
            NetworkUtil.showLoading(context);
            // Appends the query text to a fixed URL prefix exactly as typed, with no URL encoding.
            webView.loadUrl(u62bu64au63au647.xorStrings("", "") + binding.textInputEditText.getText());
        }
    }

    public static void dispatchItemClick(GameSearchActivity activity, View view, HashMap map, int position) {
        activity.onItemClick(view, map, position);
    }

    public static void dispatchSearchClick(GameSearchActivity activity, View view) {
        activity.onSearchClick(view);
    }

    public static void dispatchSetupAdapter(GameSearchActivity activity) {
        activity.setupAdapter();
    }

    public static void dispatchNavigationClick(GameSearchActivity activity, View view) {
        activity.onNavigationClick(view);
    }

    public static void onSearchResult(GameSearchActivity activity, String html) {
        activity.parseResults(html);
    }

    public static boolean dispatchHtmlLoaded(GameSearchActivity activity, String html) {
    return activity.onHtmlLoaded(html);
    }
    @Override
    public void initActivity(Bundle savedInstanceState) {
        com.gyf.immersionbar.ImmersionBarHelper immersionBar = com.gyf.immersionbar.ImmersionBarHelper.with(this);
        immersionBar.titleBar(binding.toolbar);
        immersionBar.statusBarColor(android.R.color.transparent);
        immersionBar.navigationBarColor(R.color.white);
        // 33 = UI_MODE_NIGHT_YES | UI_MODE_TYPE_NORMAL
        immersionBar.statusBarDarkFont(0.2f, getResources().getConfiguration().uiMode != 33);
        // As with the status bar font, dark icons apply for every uiMode value except exactly 33.
        immersionBar.navigationBarDarkIcon(0.2f, getResources().getConfiguration().uiMode != 33);
        immersionBar.initBar();
        setSupportActionBar(binding.toolbar);
        binding.ctl.setTitle(u62bu64au63au647.xorStrings("", ""));
        binding.ctl.setSubtitle(u62bu64au63au647.xorStrings("", ""));
        binding.toolbar.setNavigationOnClickListener(new GameSearchClickListener(this, 0));

        webView = new SearchWebView(this);
        // Turns on DOM storage and JavaScript for the search page; compatibility mixed content
        // mode lets an HTTPS page load some HTTP subresources.
        webView.getSettings().setDomStorageEnabled(true);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);
        webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        // Registers JsInterface under a name that script in the loaded page can call, giving that
        // page a way into Java code.
        webView.addJavascriptInterface(new JsInterface(webView), u62bu64au63au647.xorStrings("", ""));

        // The client and the HTML callback set below are both installed here in initActivity,
        // before any search click can call loadUrl.
        webView.setWebViewClient(new SearchWebViewClient(webView));

            //监听网页加载
            webView.setHtmlCallback(new GameSearchItemListener(this));

        // A cache size of 9999 keeps result rows that scroll off screen instead of rebinding them.
        binding.rv.setItemViewCacheSize(9999);
        binding.textInputLayout.setEndIconOnClickListener(new GameSearchClickListener(this, 1));
    }
}
