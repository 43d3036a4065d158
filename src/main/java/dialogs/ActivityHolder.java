/*
 * An immutable holder of one Activity, for code that must later show UI on it.
 */
package dialogs;

import android.app.Activity;

/** The activity a delayed error dialog is shown on. */
public final class ActivityHolder {
    public final Activity activity;

    public ActivityHolder(Activity activity) {
        this.activity = activity;
    }
}
