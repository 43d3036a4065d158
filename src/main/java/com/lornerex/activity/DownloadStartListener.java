/*
 * Passes WebView download requests to a screen chosen by kind, forwarding every download argument
 * unchanged. Kind 0 goes to AppDetailsActivity2, and any other kind goes to BrowserActivity.
 */
package com.lornerex.activity;

import android.webkit.DownloadListener;

import androidx.appcompat.app.AppCompatActivity;

public final class DownloadStartListener implements DownloadListener {
    public final int kind;

    public final AppCompatActivity activity;

    public DownloadStartListener(AppCompatActivity activity, int i) {
        this.kind = i;
        this.activity = activity;
    }

    @Override
    public final void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
        switch (this.kind) {
            case 0:
                AppDetailsActivity2.startDownload((AppDetailsActivity2) this.activity, url, userAgent, contentDisposition, mimetype, contentLength);
                return;
            // Any kind except 0 lands here, so the activity must be a BrowserActivity or the cast
            // fails.
            default:
                BrowserActivity.launchDownloadWithSize((BrowserActivity) this.activity, url, userAgent, contentDisposition, mimetype, contentLength);
                return;
        }
    }
}
