/*
 * Uses PermissionChecker first and runs the job at once when access is held. Otherwise it starts
 * the platform's own request path for that API level and returns without running the job.
 */
package permissionrequest;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;

import androidx.core.app.ActivityCompat;

import permission.PermissionChecker;

/** Asks for the storage permission: the all-files access settings page from Android 11, the runtime prompt before. */
public final class PermissionRequester {
    /**
     * Identifies this prompt's answer in the activity's onRequestPermissionsResult; it must differ
     * from the activity's other request codes.
     */
    public static final int REQUEST_CODE = 1024;

    private PermissionRequester() {
    }

    /** Runs onGranted now if the permission is there; otherwise asks for it (the user starts the job again afterwards). */
    public static void request(Activity activity, Runnable onGranted) {
        if (PermissionChecker.isGranted(activity, null)) {
            onGranted.run();
            return;
        }
        if (Build.VERSION.SDK_INT >= 30) {
            // The package: URI opens the access page for this app itself rather than the list of
            // all apps; nothing here waits for the user's choice.
            activity.startActivity(new Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION,
                    Uri.parse("package:" + activity.getPackageName())));
        } else {
            // Asks for read and write together, which are the two permissions PermissionChecker
            // requires before API 30.
            ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE}, REQUEST_CODE);
        }
    }
}
