/*
 * Runs one deferred step chosen by kind, with each Object field cast to the type that step needs.
 */
package com.lornerex.activity.tools;

import android.app.Activity;
import android.app.Dialog;

import com.lornerex.utils.LoadListener;

import app.util.AppUtils;

/**
 * Holds what a delayed step needs: the music screen for the view dispatcher's case 6, and for kind 1 the
 * permission dialog's follow-up (close the dialog, note the app, then hand on to the waiting listener).
 */
public final class DelayedStepRunnable implements Runnable {
    public final Object dialog;
    public final Object activity;
    public final Object listener;
    public final int kind;

    public DelayedStepRunnable(Object dialog, Object activity, Object listener, int kind) {
        this.dialog = dialog;
        this.activity = activity;
        this.listener = listener;
        this.kind = kind;
    }

    @Override
    public void run() {
        // Only kind 1 acts in run; any other kind returns at once.
        if (kind == 1) {
            ((Dialog) dialog).dismiss();
            // The order matters: the dialog closes, the app folders are made for the activity, and
            // only then is the waiting listener told the load is done.
            AppUtils.INSTANCE.createAppDirs((Activity) activity);
            ((LoadListener) listener).onLoaded();
        }
    }
}
