/*
 * Static helpers shared across screens. One static field holds the loading dialog, which
 * showLoading creates and isBusy reports on; another holds the time of the last accepted click.
 * The remaining methods are stateless conversions between dp and px, reads of the clipboard and
 * network state, and intents that open a file, a link or the more dialog.
 */
package util;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.Uri;
import android.webkit.MimeTypeMap;
import android.os.SystemClock;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.appcompat.app.AppCompatDialog;
import androidx.core.content.FileProvider;

import java.io.File;

/** The app's shared helpers: the one loading dialog that a request shows and its callback dismisses, and small conversions. */
public final class NetworkUtil {

    /**
     * Only the last dialog made by showLoading is held; because it is not cancelable, back presses
     * and outside taps cannot close it, so code must dismiss it.
     */
    public static AppCompatDialog loadingDialog;

    private static long lastClick;

    public static void showLoading(Context context) {
        loadingDialog = new AppCompatDialog(context);
        loadingDialog.setContentView(new ProgressBar(context));
        loadingDialog.setCancelable(false);
        loadingDialog.show();
    }

    public static boolean isBusy() {
        // False both when no dialog was ever created and when the last one has been dismissed.
        return loadingDialog != null && loadingDialog.isShowing();
    }

    /** True when called again within a second of the last call that went through. */
    public static boolean isFastClick() {
        long now = SystemClock.elapsedRealtime();
        // A refused call leaves lastClick unchanged: with calls at 5000, 5600 and 6100 ms, the
        // results are false, true and false, because 6100 - 5000 = 1100 is at least 1000.
        if (lastClick != 0 && now - lastClick < 1000) {
            return true;
        }
        lastClick = now;
        return false;
    }

    /** The text after {@code start} and before the next {@code end}; an empty marker stands for the text's start or end. */
    public static String decode(String text, String start, String end) {
        // An empty start matches at index 0, so the result begins at the start of the text; for
        // example, decode("id=7;n=x", "id=", ";") gives "7". A missing start or a missing end
        // gives "".
        int from = text.indexOf(start);
        if (from < 0) {
            return "";
        }
        from += start.length();
        if (end.isEmpty()) {
            return text.substring(from);
        }
        int to = text.indexOf(end, from);
        return to < 0 ? "" : text.substring(from, to);
    }

    public static float dpToPx(Context context, float dp) {
        // Multiplies by the display density: at density 3, 4 dp gives 12.0 px.
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
    }

    public static int dp2px(Context context, int dp) {
        // Rounds to the nearest pixel: at density 2.75, 3 dp is 8.25 px and becomes 8.
        return Math.round(dpToPx(context, dp));
    }

    /** Rounds a card's corners: top left, top right, bottom right, bottom left, in dp. */
    public static void setCornerRadii(Context context, com.google.android.material.card.MaterialCardView card,
                                      int topLeft, int topRight, int bottomRight, int bottomLeft) {
        card.setShapeAppearanceModel(card.getShapeAppearanceModel().toBuilder()
                .setTopLeftCornerSize(dpToPx(context, topLeft))
                .setTopRightCornerSize(dpToPx(context, topRight))
                .setBottomRightCornerSize(dpToPx(context, bottomRight))
                .setBottomLeftCornerSize(dpToPx(context, bottomLeft))
                .build());
    }

    public static void setMargins(Context context, View view, int left, int top, int right, int bottom) {
        // The view's layout params must be MarginLayoutParams, otherwise this cast throws
        // ClassCastException; all four margins are given in dp and converted here.
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        params.setMargins(dp2px(context, left), dp2px(context, top), dp2px(context, right), dp2px(context, bottom));
        view.setLayoutParams(params);
    }

    public static String getClipboardText(Context context) {
        ClipData clip = ((ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE)).getPrimaryClip();
        // A missing clip or an empty clip gives ""; coerceToText turns a URI or intent item into
        // text instead of returning only a text field.
        return clip == null || clip.getItemCount() == 0 ? "" : String.valueOf(clip.getItemAt(0).coerceToText(context));
    }

    /** True when the active network is the mobile one (data may cost). */
    public static boolean isOnMobile(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkCapabilities caps = manager == null ? null : manager.getNetworkCapabilities(manager.getActiveNetwork());
        // Only the active network is asked, so cellular data that is present but inactive does not
        // count; a missing manager or missing capabilities gives false.
        return caps != null && caps.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR);
    }

    /** Opens a downloaded file in the app the system picks for its type, through the app's FileProvider. */
    public static void openFile(Context context, String path) {
        File file = new File(path);
        String extension = MimeTypeMap.getFileExtensionFromUrl(Uri.fromFile(file).toString());
        String type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension.toLowerCase());
        // The authority must match a FileProvider declared in the manifest whose paths cover the
        // file, otherwise getUriForFile throws IllegalArgumentException.
        Uri uri = FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", file);
        Intent intent = new Intent(Intent.ACTION_VIEW).setDataAndType(uri, type == null ? "*/*" : type)
                .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /** The loading dialog that stands while the caches are cleared; the clearing's callback dismisses it. */
    public static void prepareCacheClear(Context context) {
        showLoading(context);
    }

    /** Opens the group link in whatever app handles it. */
    public static void joinGroup(Context context, String url) {
        try {
            context.startActivity(new android.content.Intent(android.content.Intent.ACTION_VIEW, android.net.Uri.parse(url)));
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
    }

    /** True while the VIP date that the login answer saved ("yyyy-MM-dd HH:mm:ss" or "yyyy-MM-dd") lies ahead. */
    public static boolean isVipActive(String vipDate) {
        // The full pattern is tried first, so a date-only value fails it and then parses as
        // midnight of that day in the default time zone; vipDate must not be null, and text that
        // neither pattern parses gives false.
        for (String pattern : new String[] {"yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd"}) {
            try {
                java.util.Date until = new java.text.SimpleDateFormat(pattern, java.util.Locale.US).parse(vipDate.trim());
                return until.getTime() > System.currentTimeMillis();
            } catch (java.text.ParseException e) {
                // try the next pattern
            }
        }
        return false;
    }

    /** A song row's "more" action (the same as dialog.DialogHelper.showMoreDialog). */
    public static void open(Context context, String address, View root) {
        dialog.DialogHelper.showMoreDialog(context, address, root);
    }
}
