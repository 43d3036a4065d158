/*
 * Builds short prompts without showing them: a short toast, or a Material alert dialog with an
 * icon, the message and an OK button. Callers must call show on the result.
 */
package dialog;

import android.app.Activity;
import android.content.Context;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

/** Short prompts: a toast for a notice, a dialog for a request's success or error message. */
public final class DialogFactory {

    public static Toast create(Context context, String text) {
        return Toast.makeText(context, text, Toast.LENGTH_SHORT);
    }

    public static AlertDialog showSuccess(Activity activity, String message) {
        return message(activity, message, android.R.drawable.ic_dialog_info);
    }

    public static AlertDialog showError(Activity activity, String message) {
        return message(activity, message, android.R.drawable.ic_dialog_alert);
    }

    /**
     * A null listener on the positive button means it only closes the dialog.
     */
    private static AlertDialog message(Activity activity, String message, int icon) {
        return new MaterialAlertDialogBuilder(activity).setIcon(icon).setMessage(message)
                .setPositiveButton(android.R.string.ok, null).create();
    }
}
