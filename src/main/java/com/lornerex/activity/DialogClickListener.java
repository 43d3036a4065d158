package com.lornerex.activity;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

/** Click on a dialog button that MainActivity wires once the dialog is shown; action picks the handler. */
public final class DialogClickListener implements View.OnClickListener {
    public final int action;
    public final AlertDialog dialog;

    public DialogClickListener(AlertDialog dialog, int action) {
        this.action = action;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 1: MainActivity.dismissDialog(dialog, view); break;
            case 2: MainActivity.closeDialog(dialog, view); break;
        }
    }
}
