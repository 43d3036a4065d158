/*
 * Pairs an activity with a list of permission names. request passes the activity and a callback on
 * to PermissionRequester.
 */
package dialogs;

import android.app.Activity;

import java.util.ArrayList;

import permissionrequest.PermissionRequester;

/** The storage-permission request of the permission dialog's second button: the names asked for, then the callback once granted. */
public final class PermissionRequest {
    public final Activity activity;
    /**
     * Filled by callers; request passes only the activity and callback, not this list.
     */
    public final ArrayList<String> items = new ArrayList<>();

    public PermissionRequest(Activity activity) {
        this.activity = activity;
    }

    public void request(Runnable onGranted) {
        PermissionRequester.request(activity, onGranted);
    }
}
