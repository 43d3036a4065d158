package dialog;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import dialogs.ErrorInfo;
import dialogs.ParamNullException;

/** Dialogs shown from lists and background steps: an item's details ("more"), an error with its cause. */
public class DialogHelper {

    /** Shows the text of a list item in a dialog; anchor is the screen's root view, the dialog needs only its context. */
    public static void showMoreDialog(Context context, String text, View anchor) {
        new MaterialAlertDialogBuilder(context).setMessage(text).setPositiveButton(android.R.string.ok, null).show();
    }

    public void showErrorDialog(Activity activity, ErrorInfo info, ParamNullException exception) {
        if (activity.isFinishing() || activity.isDestroyed()) return;
        new MaterialAlertDialogBuilder(activity).setIcon(android.R.drawable.ic_dialog_alert)
                .setTitle(info.message).setMessage(exception.getMessage())
                .setPositiveButton(android.R.string.ok, null).show();
    }
}
