/*
 * Forwards a dialog's dismissal to the matching music activity's static onDialogDismiss: kind 0
 * for Kg, 1 for Netease and any other value for Qq.
 */
package com.lornerex.activity.tools;

import android.content.DialogInterface;

import com.lornerex.base.BaseActivity;

public final class MusicDismissListener implements DialogInterface.OnDismissListener {

    public final BaseActivity target;
    public final int kind;

    public MusicDismissListener(BaseActivity target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        switch (kind) {
            case 0:
                // Target must be the activity type that matches kind, since each branch casts it
                // and a mismatch throws ClassCastException.
                MusicKgActivity.onDialogDismiss((MusicKgActivity) target, dialog);
                break;
            case 1:
                MusicNeteaseActivity.onDialogDismiss((MusicNeteaseActivity) target, dialog);
                break;
            default:
                MusicQqActivity.onDialogDismiss((MusicQqActivity) target, dialog);
        }
    }
}
