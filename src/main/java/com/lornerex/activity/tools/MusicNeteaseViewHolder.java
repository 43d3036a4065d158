package com.lornerex.activity.tools;

import android.app.Activity;
import android.app.Dialog;

import com.lornerex.utils.LoadListener;

import app.util.AppUtils;

/**
 * Holds what a delayed step needs: the music screen for the view dispatcher's case 6, and for kind 1 the
 * permission dialog's follow-up (close the dialog, note the app, then hand on to the waiting listener).
 */
public final class MusicNeteaseViewHolder implements Runnable {
    public final Object first;
    public final Object activity;
    public final Object third;
    public final int kind;

    public MusicNeteaseViewHolder(Object first, Object activity, Object third, int kind) {
        this.first = first;
        this.activity = activity;
        this.third = third;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 1) {
            ((Dialog) first).dismiss();
            AppUtils.INSTANCE.createAppDirs((Activity) activity);
            ((LoadListener) third).onLoaded();
        }
    }
}
