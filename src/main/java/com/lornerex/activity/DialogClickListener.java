/*
 * Wires a dialog button to a closing action chosen by an int code; the second constructor also
 * keeps a LoadListener and fixes the code at -1.
 */
package com.lornerex.activity;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.lornerex.utils.LoadListener;

/** Click on a dialog button that MainActivity wires once the dialog is shown; action picks the handler. */
public final class DialogClickListener implements View.OnClickListener {
    public final int action;
    public final AlertDialog dialog;
    /** The permission dialog's job, kept while its first button only closes it. */
    public final LoadListener listener;

    public DialogClickListener(AlertDialog dialog, int action) {
        this.action = action;
        this.dialog = dialog;
        // listener stays null for every code but -1.
        this.listener = null;
    }

    /** The permission dialog's first button (AppUtils.showPermissionDialog): it closes the dialog. */
    public DialogClickListener(AlertDialog dialog, LoadListener listener) {
        this.action = -1;
        this.dialog = dialog;
        this.listener = listener;
    }

    @Override
    public final void onClick(View view) {
        // Codes 1 and 2 go to MainActivity's handlers, codes -1, 0 and 4 close the dialog
        // directly, and any other code does nothing.
        switch (action) {
            case 1: MainActivity.dismissDialog(dialog, view); break;
            case 2: MainActivity.closeDialog(dialog, view); break;
            case -1:
            case 0:
            case 4: dialog.dismiss(); break;
        }
    }
}
