/*
 * A WebViewClient whose kind decides whether page-start events reach the parent client: kind 1
 * drops them, and every other kind passes them to super.
 */
package com.lornerex.activity;

import android.graphics.Bitmap;
import android.webkit.WebView;

import com.just.agentweb.WebViewClient;

public final class PageLoadClient extends WebViewClient {
    public final int kind;

    public PageLoadClient(int i) {
        this.kind = i;
    }

    private final void ignorePageStarted(WebView webView, String url, Bitmap favicon) {}

    @Override
    public void onPageStarted(WebView webView, String url, Bitmap favicon) {
        // Only onPageStarted is overridden here, so all other callbacks keep the parent behaviour
        // for every kind.
        switch (kind) {
            case 1:
                // kind 1 skips the default page-start handling
                break;
            default:
                super.onPageStarted(webView, url, favicon);
                break;
        }
    }
}
