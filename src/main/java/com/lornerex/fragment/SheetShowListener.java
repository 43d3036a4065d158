/*
 * Runs setup when a BottomSheetDialog is shown. It passes the dialog and the shown interface to
 * one of four static methods on MyFragment or MusicActivity, picked by the type given at
 * construction.
 */
package com.lornerex.fragment;

import android.content.DialogInterface;

import com.lornerex.music.activity.MusicActivity;
import com.google.android.material.bottomsheet.BottomSheetDialog;

public final class SheetShowListener implements DialogInterface.OnShowListener {
    public final int type;
    public final BottomSheetDialog dialog;

    public SheetShowListener(BottomSheetDialog dialog, int type) {
        this.type = type;
        this.dialog = dialog;
    }

    @Override // android.content.DialogInterface.OnShowListener
    public final void onShow(DialogInterface dialogInterface) {
        switch (this.type) {
            case 0:
                MyFragment.expandBottomSheet(this.dialog, dialogInterface);
                return;
            case 1:
                MusicActivity.setupPlaybackSheet(this.dialog, dialogInterface);
                return;
            case 2:
                MusicActivity.setupQueueSheet(this.dialog, dialogInterface);
                return;
            // Any type other than 0, 1 or 2, such as 3 or -1, sets up the lyrics sheet.
            default:
                MusicActivity.setupLyricsSheet(this.dialog, dialogInterface);
                return;
        }
    }
}
