package dialogs;

import android.app.Activity;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

/** A step's failure shown on its activity: what failed as the title, the cause as the message. */
public final class DialogHelper {

    public void showErrorDialog(Activity activity, ErrorInfo info, ParamNullException exception) {
        if (activity.isFinishing() || activity.isDestroyed()) return;
        new MaterialAlertDialogBuilder(activity).setIcon(android.R.drawable.ic_dialog_alert)
                .setTitle(info.message).setMessage(exception.getMessage())
                .setPositiveButton(android.R.string.ok, null).show();
    }
}
