/*
 * Provides the app's notification-channel factory: create makes a low-importance channel from an
 * id and a name, and prepare does nothing.
 */
package appsupport;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.os.Build;

import androidx.annotation.RequiresApi;

/** Builds the app's notification channel (API 26+); Application registers it with the NotificationManager. */
public final class NotificationChannels {

    /** Nothing to ready before a channel is built: the channel class is in the platform from API 26. */
    public static void prepare() {
    }

    /**
     * Only valid on API 26 and up, so callers must check Build.VERSION.SDK_INT first.
     * IMPORTANCE_LOW shows notifications without sound.
     */
    @RequiresApi(Build.VERSION_CODES.O)
    public static NotificationChannel create(String id, String name) {
        return new NotificationChannel(id, name, NotificationManager.IMPORTANCE_LOW);
    }
}
