/*
 * Routes a click to one of three static MusicKgActivity handlers (play, download or share), picked
 * by the index fixed at construction, so one listener class serves several buttons.
 */
package com.lornerex.activity.tools;

import android.view.View;

public final class MusicKgClickListener implements View.OnClickListener {
    public final MusicKgActivity activity;
    public final int index;
    public MusicKgClickListener(MusicKgActivity activity, int index) {
        this.index = index;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        // Index 0 plays and 1 downloads; any other value, negatives included, falls through to
        // share.
        switch (index) {
            case 0: {
                MusicKgActivity.onPlayClick(activity, v);
                break;
            }
            case 1: {
                MusicKgActivity.onDownloadClick(activity, v);
                break;
            }
            default: {
                MusicKgActivity.onShareClick(activity, v);
                break;
            }
        }
    }
}
