/*
 * Holds one shared static int, zero until assigned, and a static call that finishes whatever
 * activity it is given.
 */
package com.lornerex.activity;

import android.app.Activity;

/** The download screen's call that closes it (its back card), and a value that only feeds its hidden-text reads. */
public class ActivityCallHelper {
    public static int key;

    public static void finishActivity(Activity activity) {
        activity.finish();
    }
}
