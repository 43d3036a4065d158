/*
 * Attaches the button actions to the login result dialog in onShow, because an AlertDialog's
 * buttons exist only once it is shown.
 */
package com.lornerex.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

/** The login answer's dialog: the positive button copies the answer and closes, the negative one closes. */
public final class LoginDialogShowListener implements DialogInterface.OnShowListener {
    public final AlertDialog dialog;
    public final LoginActivity activity;
    public final String result;

    public LoginDialogShowListener(AlertDialog dialog, LoginActivity activity, String result) {
        this.dialog = dialog;
        this.activity = activity;
        this.result = result;
    }

    @Override
    public void onShow(DialogInterface d) {
        // Setting the listener on the button itself replaces the dialog's own handling, so this
        // lambda closes the dialog and then puts result on the clipboard as unlabelled plain text.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener(v -> {
            dialog.dismiss();
            ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
            clipboard.setPrimaryClip(ClipData.newPlainText(null, result));
        });
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).setOnClickListener(v -> dialog.dismiss());
    }
}
