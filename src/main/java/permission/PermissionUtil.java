package permission;

import android.content.Context;

/** The storage-permission check under the name NewsActivity uses; hands on to PermissionChecker. */
public final class PermissionUtil {
    private PermissionUtil() {
    }

    public static boolean hasPermission(Context context, String permission) {
        return PermissionChecker.hasPermission(context, permission);
    }
}
