package permission;

import android.content.Context;

/** The storage-permission check under the name the avatar download uses; hands on to PermissionChecker. */
public final class PermissionHelper {
    private PermissionHelper() {
    }

    public static boolean isGranted(Context context, String permission) {
        return PermissionChecker.isGranted(context, permission);
    }
}
