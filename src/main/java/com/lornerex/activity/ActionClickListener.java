/*
 * Routes a dialog button click by kind: 0 hands a String payload to the app details screen, 1
 * hands a HashMap payload to the favorites screen, and any other kind opens the String payload
 * through NetworkUtil. The context and payload given to the constructor must match the types that
 * the chosen kind casts them to.
 */
package com.lornerex.activity;

import android.content.Context;
import android.content.DialogInterface;

import java.io.Serializable;
import java.util.HashMap;

import util.NetworkUtil;

public final class ActionClickListener implements DialogInterface.OnClickListener {
    public final int kind;

    public final Context context;

    public final Serializable payload;

    public ActionClickListener(Context context, Serializable payload, int i) {
        this.kind = i;
        this.context = context;
        this.payload = payload;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (this.kind) {
            case 0:
                AppDetailsActivity.onBlockedDialogClick((AppDetailsActivity) this.context, (String) this.payload, dialog, which);
                return;
            case 1:
                FavoritesActivity.onRemoveConfirmed((FavoritesActivity) this.context, (HashMap) this.payload, dialog, which);
                return;
            default:
                {
                    // Every kind except 0 and 1 reaches this branch, so the payload must be a
                    // String here or the cast throws ClassCastException.
                    String value = (String) this.payload;
                    NetworkUtil.openFile(this.context, value);
                    return;
                }
        }
    }
}
