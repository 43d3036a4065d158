/*
 * Static pass-throughs: each method calls the NetworkUtil method with the same purpose and returns
 * its result unchanged, so all behaviour lives in NetworkUtil.
 */
package helper;

import android.content.Context;

import util.NetworkUtil;

/** The loading dialog and clipboard helpers under the names the short-video screen uses; hands on to util.NetworkUtil. */
public final class UiHelper {
    private UiHelper() {
    }

    public static boolean isLoading() {
        return NetworkUtil.isBusy();
    }

    public static void showLoading(Context context) {
        NetworkUtil.showLoading(context);
    }

    public static String getClipboardText(Context context) {
        return NetworkUtil.getClipboardText(context);
    }
}
