/*
 * Closes the shared loading dialog once a page reports progress 100; any exception thrown while
 * dismissing is printed and ignored.
 */
package com.lornerex.activity.tools;

import android.webkit.WebView;

import com.just.agentweb.WebChromeClient;

public final class ProgressWebChromeClient extends WebChromeClient {

    @Override
    public final void onProgressChanged(WebView view, int newProgress) {
        if (newProgress == 100) {
            try {
                util.NetworkUtil.loadingDialog.dismiss();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
