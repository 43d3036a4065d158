/*
 * Routes a click to DownloadActivity: mode 0 runs its back handler and any other mode its menu
 * handler, each given the activity and the clicked view.
 */
package com.lornerex.activity;

import android.view.View;

public final class DownloadClickListener implements View.OnClickListener {

    public final int mode;
    public final DownloadActivity activity;

    public DownloadClickListener(DownloadActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        switch (mode) {
            default:
                DownloadActivity.onMenuClick(activity, v);
                return;
            case 0:
                DownloadActivity.onBackClick(activity, v);
        }
    }
}
