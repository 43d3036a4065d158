/*
 * Shows a loaded page's title in the toolbar of the screen chosen by kind. Kind 0 expects a
 * BrowserActivity. Any other kind expects a VideoParseBrowserActivity, which also shows the
 * current URL as a subtitle. The parent handler always runs first.
 */
package com.lornerex.activity;

import android.webkit.WebView;

import com.lornerex.activity.tools.VideoParseBrowserActivity;
import com.lornerex.base.BaseActivity;
import com.lornerex.databinding.ActivityBrowserBinding;
import com.lornerex.databinding.ActivityVideoParseBrowserBinding;
import com.just.agentweb.WebChromeClient;

public final class TitleChromeClient extends WebChromeClient {
    public final int kind;

    public final BaseActivity activity;

    public TitleChromeClient(BaseActivity baseActivity, int i) {
        this.kind = i;
        this.activity = baseActivity;
    }

    @Override
    public final void onReceivedTitle(WebView webView, String title) {
        switch (this.kind) {
            case 0:
                super.onReceivedTitle(webView, title);
                // Null or whitespace-only titles are ignored, so the browser toolbar keeps the
                // last real title while a page without one loads.
                if (title != null && !title.trim().isEmpty()) {
                    ((ActivityBrowserBinding) BrowserActivity.getBinding((BrowserActivity) this.activity)).toolBar
                            .setTitle(title);
                }
                return;
            default:
                {
                    super.onReceivedTitle(webView, title);
                    VideoParseBrowserActivity videoActivity = (VideoParseBrowserActivity) this.activity;
                    ((ActivityVideoParseBrowserBinding) videoActivity.binding).toolbar.setTitle(title);
                    ((ActivityVideoParseBrowserBinding) videoActivity.binding).toolbar
                            .setSubtitle(VideoParseBrowserActivity.getAgentWeb(videoActivity).getWebCreator().getWebView()
                            .getUrl());
                    return;
                }
        }
    }
}
