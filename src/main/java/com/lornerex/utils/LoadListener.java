/*
 * A callback with no arguments and no result.
 */
package com.lornerex.utils;

/** Called once the storage permission is there and the app's folders exist (AppUtils.showPermissionDialog). */
public interface LoadListener {
    void onLoaded();
}
