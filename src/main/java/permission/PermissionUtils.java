package permission;

import android.content.Context;

/** The storage permission check under the name the short-video screen uses; hands on to PermissionChecker. */
public final class PermissionUtils {
    private PermissionUtils() {
    }

    public static boolean isGranted(Context context, String permission) {
        return PermissionChecker.isGranted(context, permission);
    }
}
