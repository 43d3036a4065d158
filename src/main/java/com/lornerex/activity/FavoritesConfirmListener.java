/*
 * Forwards a dialog button click unchanged to FavoritesActivity.onDismissClick, and keeps no state
 * of its own.
 */
package com.lornerex.activity;

import android.content.DialogInterface;

public final class FavoritesConfirmListener implements DialogInterface.OnClickListener {
    @Override
    public final void onClick(DialogInterface dialog, int which) {
        FavoritesActivity.onDismissClick(dialog, which);
    }
}
