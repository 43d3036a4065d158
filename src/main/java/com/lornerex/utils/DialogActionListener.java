/*
 * The callback that DialogOptionClickListener sends a custom dialog's button presses to. Each
 * method gets the dialog, so the handler can dismiss it.
 */
package com.lornerex.utils;

import android.content.DialogInterface;

/** The three buttons of a custom dialog (DialogShowListener). */
public interface DialogActionListener {
    void onPositiveClick(DialogInterface dialog);

    void onNegativeClick(DialogInterface dialog);

    void onNeutralClick(DialogInterface dialog);
}
