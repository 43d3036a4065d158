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

    public ActionClickListener(Context context, Serializable serializable, int i) {
        this.kind = i;
        this.context = context;
        this.payload = serializable;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        switch (this.kind) {
            case 0:
                AppDetailsActivity.onBlockedDialogClick((AppDetailsActivity) this.context, (String) this.payload, dialogInterface, i);
                return;
            case 1:
                FavoritesActivity.onRemoveConfirmed((FavoritesActivity) this.context, (HashMap) this.payload, dialogInterface, i);
                return;
            default:
                {
                    String value = (String) this.payload;
                    NetworkUtil.openFile(this.context, value);
                    return;
                }
        }
    }
}
