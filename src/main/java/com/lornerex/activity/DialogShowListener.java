/*
 * Wires custom click handling onto a dialog's buttons once it is shown, because button views exist
 * only after show. The kind selects the pairing. Kind 0 takes DialogActionParams and an
 * AlertDialog. Kind 1 delegates to RandomBeautiesActivity. Any other kind takes an inflated View
 * and a DialogActionListener.
 */
package com.lornerex.activity;

import android.content.DialogInterface;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.lornerex.activity.tools.RandomBeautiesActivity;
import com.lornerex.utils.DialogActionListener;
import com.lornerex.utils.DialogOptionClickListener;
import com.rjkapp.ddfxk8.R;

public final class DialogShowListener implements DialogInterface.OnShowListener {
    public final int kind;

    public final Object first;

    public final Object second;

    public DialogShowListener(int i, Object first, Object second) {
        this.kind = i;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void onShow(DialogInterface dialogInterface) {
        switch (this.kind) {
            case 0:
                {
                    DialogActionParams params = (DialogActionParams) this.first;
                    AlertDialog dialog = (AlertDialog) this.second;
                    // Button indexes -1 and -2 are DialogInterface.BUTTON_POSITIVE and
                    // BUTTON_NEGATIVE. Putting listeners on the buttons themselves replaces the
                    // dialog's own click handling, so the new listeners decide whether the dialog
                    // closes.
                    dialog.getButton(-1).setOnClickListener(new DialogClickListener(dialog, 0));
                    dialog.getButton(-2).setOnClickListener(new ButtonClickListener(0, params, dialog));
                    return;
                }
            case 1:
                RandomBeautiesActivity.bindDialogButtons((RandomBeautiesActivity) this.first, (AlertDialog) this.second, dialogInterface);
                return;
            default:
                {
                    View view = (View) this.first;
                    DialogActionListener listener = (DialogActionListener) this.second;
                    // The view must hold all three ids. If one is missing, findViewById returns
                    // null and the following setOnClickListener throws.
                    TextView button1 = view.findViewById(R.id.button1);
                    TextView button2 = view.findViewById(R.id.button2);
                    TextView button3 = view.findViewById(R.id.button3);
                    // Each option gets its own index, 0 to 2, so the shared listener can tell
                    // which of the three buttons was tapped.
                    button1.setOnClickListener(new DialogOptionClickListener(listener, dialogInterface, 0));
                    button2.setOnClickListener(new DialogOptionClickListener(listener, dialogInterface, 1));
                    button3.setOnClickListener(new DialogOptionClickListener(listener, dialogInterface, 2));
                    return;
                }
        }
    }
}
