/*
 * A click listener bound to one dialog button. It forwards the press, with the stored dialog, to
 * the DialogActionListener method that matches its index.
 */
package com.lornerex.utils;

import android.content.DialogInterface;
import android.view.View;

/** One button of a custom dialog: 0 positive, 1 negative, 2 neutral. */
public final class DialogOptionClickListener implements View.OnClickListener {
    public final DialogActionListener listener;
    public final DialogInterface dialog;
    public final int which;

    public DialogOptionClickListener(DialogActionListener listener, DialogInterface dialog, int which) {
        this.listener = listener;
        this.dialog = dialog;
        this.which = which;
    }

    @Override
    public void onClick(View view) {
        // Any index other than 0 or 1 goes to the neutral callback, so 2, 5 or -1 all count as
        // neutral.
        if (which == 0) {
            listener.onPositiveClick(dialog);
        } else if (which == 1) {
            listener.onNegativeClick(dialog);
        } else {
            listener.onNeutralClick(dialog);
        }
    }
}
