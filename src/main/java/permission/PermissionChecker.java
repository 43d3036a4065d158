/*
 * Answers whether storage access is held. From API 30 the check is all-files access to the primary
 * external storage; earlier versions require both the read and the write runtime permission.
 */
package permission;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Environment;

import androidx.core.content.ContextCompat;

/** The storage permission the app's downloads and saved files need: all-files access from Android 11, read and write before. */
public final class PermissionChecker {
    private PermissionChecker() {
    }

    /**
     * The permission argument is not read in either branch, so callers may pass null.
     */
    public static boolean isGranted(Context context, String permission) {
        if (Build.VERSION.SDK_INT >= 30) {
            return Environment.isExternalStorageManager(Environment.getExternalStorageDirectory());
        }
        // Before API 30 the read and write permissions must both be granted; either one alone
        // gives false.
        return ContextCompat.checkSelfPermission(context, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;
    }
}
