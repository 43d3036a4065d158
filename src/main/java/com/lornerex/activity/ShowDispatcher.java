/*
 * Wires a dialog's positive button once the dialog is showing, handing the kind, listener and
 * dialog on to a ClickDispatcher.
 */
package com.lornerex.activity;

import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

/**
 * When the clear-all confirmation shows: its positive button confirms through ClickDispatcher case 0.
 */
public final class ShowDispatcher implements DialogInterface.OnShowListener {
    public final int kind;
    public final MultiClickListener listener;
    public final AlertDialog dialog;

    public ShowDispatcher(int kind, MultiClickListener listener, AlertDialog dialog) {
        this.kind = kind;
        this.listener = listener;
        this.dialog = dialog;
    }

    @Override
    public void onShow(DialogInterface dialogInterface) {
        // getButton gives null before the dialog is shown, and a listener set here replaces the
        // default one that would close the dialog on a tap.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener(new ClickDispatcher(kind, listener, dialog));
    }
}
