/*
 * Hosts an AgentWeb view that fills the layout root, loads the address from the intent and keeps
 * both the toolbar arrow and the system back key in step with the page history. Downloads a page
 * starts become tasks of the app's own downloader, with the file name guessed from the address,
 * content disposition and MIME type, and a readable size as the label.
 */
package com.lornerex.activity;

import android.os.Bundle;
import android.os.Environment;
import android.text.format.Formatter;
import android.view.View;
import android.webkit.URLUtil;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import com.bumptech.glide.u62bu64au63au647;
import com.just.agentweb.AgentWeb;
import com.lornerex.base.BaseActivity;
import com.lornerex.databinding.ActivityBrowserBinding;
import com.lornerex.utils.ResultEntry;
import com.rjkapp.ddfxk8.R;

import java.io.File;

/**
 * The in-app browser: opens the page the intent names, titles the toolbar with the page's title
 * (TitleChromeClient kind 0) and hands the page's downloads to the app's own downloader
 * (DownloadStartListener kind 1).
 */
public class BrowserActivity extends BaseActivity<ActivityBrowserBinding> {
    /**
     * Null until initActivity builds it, which onBackPressed allows for.
     */
    private AgentWeb mAgentWeb;

    @Override
    public void initActivity(Bundle savedInstanceState) {
        setSupportActionBar(binding.toolBar);
        // setSupportActionBar has just run, so the action bar is present for the up arrow.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        binding.toolBar.setNavigationOnClickListener(new ViewClickDispatcher(0, this));
        String title = getIntent().getStringExtra(u62bu64au63au647.xorStrings("", ""));
        if (title != null) {
            binding.toolBar.setTitle(title);
        }
        mAgentWeb = AgentWeb.with(this)
                .setAgentWebParent(binding.root, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT))
                .useDefaultIndicator(ContextCompat.getColor(this, R.color.zts))
                .setWebChromeClient(new TitleChromeClient(this, 0))
                .createAgentWeb()
                .ready()
                .go(getIntent().getStringExtra(u62bu64au63au647.xorStrings("", "")));
        // The listener goes on the WebView that AgentWeb created, so downloads from any page
        // loaded in it reach DownloadStartListener.
        mAgentWeb.getWebCreator().getWebView().setDownloadListener(new DownloadStartListener(this, 1));
    }

    @Override
    public void onBackPressed() {
        // back() is true when AgentWeb stepped back in the page history; only when there is no
        // earlier page does the activity itself go back.
        if (mAgentWeb != null && mAgentWeb.back()) {
            return;
        }
        super.onBackPressed();
    }

    public static ActivityBrowserBinding getBinding(BrowserActivity activity) {
        return activity.binding;
    }

    /** The toolbar's navigation icon: back in the page history, else leave the browser. */
    public static void onToolbarNavigate(BrowserActivity activity, View view) {
        activity.onBackPressed();
    }

    /**
     * A page's download: the file goes under the app's folder with the name the server gives, the
     * size is kept as the task's label, and the page's user agent and address go along as headers.
     * Once the task is set going the download list opens; otherwise its message is shown.
     */
    public static void launchDownloadWithSize(BrowserActivity activity, String url, String userAgent,
            String contentDisposition, String mimeType, long contentLength) {
        File dir = new File(Environment.getExternalStorageDirectory(), activity.getString(R.string.app_name));
        // A link ending in a.apk served with the APK MIME type and no content disposition gives
        // the path of a.apk inside the app-named folder at the storage root.
        String savePath = new File(dir, URLUtil.guessFileName(url, contentDisposition, mimeType)).getPath();
        // The label is formatted text rather than a byte count, and the referer passed last is the
        // page shown when the download starts.
        ResultEntry result = u62bu64au63au647.startDownload(activity, url, savePath,
                Formatter.formatFileSize(activity, contentLength), userAgent,
                activity.mAgentWeb.getWebCreator().getWebView().getUrl());
        // When the task is set going the download list opens; otherwise result.text is shown in a
        // short toast.
        if (result.isSet()) {
            u62bu64au63au647.openDownloadActivity(activity);
        } else {
            Toast.makeText(activity, result.text, Toast.LENGTH_SHORT).show();
        }
    }
}
