/*
 * Runs after the caches are cleared. It closes the shared loading dialog held in NetworkUtil if
 * one is set, then builds and shows a dialog with the text HomeThreeFragment.getCacheSize returns
 * for its fragment, using the stored activity as context.
 */
package com.lornerex.fragment;

import androidx.fragment.app.FragmentActivity;

import dialog.DialogFactory;
import util.NetworkUtil;

/** The account page's callback once the caches are cleared: closes the loading dialog and shows the size that was freed. */
public final class CacheClearedCallback implements Runnable {
    public final HomeThreeFragment fragment;
    public final FragmentActivity activity;

    public CacheClearedCallback(HomeThreeFragment fragment, FragmentActivity activity) {
        this.fragment = fragment;
        this.activity = activity;
    }

    @Override
    public void run() {
        if (NetworkUtil.loadingDialog != null) {
            NetworkUtil.loadingDialog.dismiss();
        }
        DialogFactory.create(activity, HomeThreeFragment.getCacheSize(fragment)).show();
    }
}
