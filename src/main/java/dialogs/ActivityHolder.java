package dialogs;

import android.app.Activity;

/** The screen an error dialog is shown on (DelayedRunnable's default kind). */
public final class ActivityHolder {
    public final Activity activity;

    public ActivityHolder(Activity activity) {
        this.activity = activity;
    }
}
