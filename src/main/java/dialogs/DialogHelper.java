/*
 * Joins an error's title and an exception's message into one text and shows it as an error dialog.
 */
package dialogs;

import android.app.Activity;

import dialog.DialogFactory;

/** Error dialogs for DelayedRunnable's default kind, shown through dialog.DialogFactory. */
public final class DialogHelper {
    public void showErrorDialog(Activity activity, ErrorInfo info, ParamNullException exception) {
        // A null info gives no title, and a null or message-less exception adds nothing, so both
        // null show a dialog without text.
        String message = info == null ? "" : info.message;
        if (exception != null && exception.getMessage() != null) {
            message = message + exception.getMessage();
        }
        DialogFactory.showError(activity, message).show();
    }
}
