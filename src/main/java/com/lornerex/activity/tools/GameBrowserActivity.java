/*
 * Opens a full-screen AgentWeb browser on the URL passed in the launching Intent, such as the one
 * built by GameSearchActivity's item click, and releases the WebView when the activity is
 * destroyed. Back closes the screen outright rather than stepping back through page history.
 */
package com.lornerex.activity.tools;

import util.NetworkUtil;

import android.os.Bundle;
import android.webkit.WebView;
import android.widget.LinearLayout;

import com.lornerex.application.Application;
import com.lornerex.base.BaseActivity;
import com.lornerex.databinding.ActivityGameBrowserBinding;
import com.bumptech.glide.u62bu64au63au647;
import com.just.agentweb.AgentWeb;
import com.just.agentweb.DefaultWebClient;
import com.just.agentweb.WebChromeClient;


public class GameBrowserActivity extends BaseActivity<ActivityGameBrowserBinding> {
    private AgentWeb mAgentWeb;

    private WebChromeClient mWebChromeClient = new ProgressWebChromeClient();

    @Override
    public void initActivity(Bundle savedInstanceState) {
        com.gyf.immersionbar.ImmersionBar immersionBar = com.gyf.immersionbar.ImmersionBar.with(this);
        immersionBar.fullScreen(true);
        immersionBar.init();

        NetworkUtil.showLoading(this);
        // The WebView fills binding.root (-1 is MATCH_PARENT in both directions) and loads the URL
        // from an Intent extra whose key must match the one GameSearchActivity.onItemClick writes.
        mAgentWeb = AgentWeb.with(this)
                .setAgentWebParent(binding.root, new LinearLayout.LayoutParams(-1, -1))
                .useDefaultIndicator(getResources().getColor(android.R.color.transparent))
                .setWebChromeClient(mWebChromeClient)
                .setOpenOtherPageWays(DefaultWebClient.OpenOtherPageWays.DISALLOW)
                .createAgentWeb()
                .ready()
                .go(getIntent().getStringExtra(u62bu64au63au647.xorStrings("", "")));

        WebView webView = mAgentWeb.getWebCreator().getWebView();
        webView.setOverScrollMode(WebView.OVER_SCROLL_NEVER);
        // Replaces the WebView's user agent with the string from Application.getDeviceInfo().
        mAgentWeb.getWebCreator().getWebView().getSettings().setUserAgentString(Application.getDeviceInfo());
    }

    @Override
    public void onBackPressed() {
        // Calls finish directly, so back never navigates within the page.
        finish();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Destroys the WebView after super.onDestroy(); mAgentWeb is assigned in initActivity,
        // which must have run first.
        mAgentWeb.getWebCreator().getWebView().destroy();
    }
}
