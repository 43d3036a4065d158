/*
 * Reports a failed page scrape on the details screen, choosing the blocked-page dialog or the
 * error dialog by kind.
 */
package com.lornerex.activity;

import com.bumptech.glide.u62bu64au63au647;

import dialog.DialogFactory;
import util.NetworkUtil;

/** Posted by the page scrape: kind 0, a page that cannot be shown (the browser is offered); 1, the page could not be read. */
public final class AppDetailsUiTask implements Runnable {
    public final AppDetailsCallback callback;
    public final int kind;

    public AppDetailsUiTask(AppDetailsCallback callback, int kind) {
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public void run() {
        AppDetailsActivity activity = (AppDetailsActivity) callback.activity;
        // Kind 0 returns early because showBlockedDialog closes the loading dialog itself; every
        // other kind falls through to the error dialog.
        if (kind == 0) {
            AppDetailsActivity.showBlockedDialog(activity, (String) callback.flag);
            return;
        }
        // The busy check keeps dismiss from acting on a loading dialog that is not showing.
        if (NetworkUtil.isBusy()) {
            NetworkUtil.loadingDialog.dismiss();
        }
        DialogFactory.showError(activity, u62bu64au63au647.xorStrings("", "")).show();
    }
}
