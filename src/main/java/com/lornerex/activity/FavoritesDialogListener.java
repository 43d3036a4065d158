/*
 * Dialog button listener for FavoritesActivity. Mode 0 calls onMigrateConfirmed and any other mode
 * calls onMigrateAlternative, each receiving the activity, the dialog and the pressed button
 * index.
 */
package com.lornerex.activity;

import android.content.DialogInterface;

public final class FavoritesDialogListener implements DialogInterface.OnClickListener {

    public final int mode;
    public final FavoritesActivity activity;

    public FavoritesDialogListener(FavoritesActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (mode) {
            default:
                FavoritesActivity.onMigrateAlternative(activity, dialog, which);
                return;
            case 0:
                FavoritesActivity.onMigrateConfirmed(activity, dialog, which);
        }
    }
}
