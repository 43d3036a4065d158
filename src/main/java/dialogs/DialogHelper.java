package dialogs;

/** dialog.DialogHelper under the name DelayedRunnable imports. */
public final class DialogHelper extends dialog.DialogHelper {
}
