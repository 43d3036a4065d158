package util;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.SystemClock;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.appcompat.app.AppCompatDialog;

/** The app's shared helpers: the one loading dialog that a request shows and its callback dismisses, and small conversions. */
public final class NetworkUtil {

    public static AppCompatDialog loadingDialog;

    private static long lastClick;

    public static void showLoading(Context context) {
        loadingDialog = new AppCompatDialog(context);
        loadingDialog.setContentView(new ProgressBar(context));
        loadingDialog.setCancelable(false);
        loadingDialog.show();
    }

    public static boolean isBusy() {
        return loadingDialog != null && loadingDialog.isShowing();
    }

    /** True when called again within a second of the last call that went through. */
    public static boolean isFastClick() {
        long now = SystemClock.elapsedRealtime();
        if (lastClick != 0 && now - lastClick < 1000) {
            return true;
        }
        lastClick = now;
        return false;
    }

    /** The text after {@code start} and before the next {@code end}; an empty marker stands for the text's start or end. */
    public static String decode(String text, String start, String end) {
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
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
    }

    public static int dp2px(Context context, int dp) {
        return Math.round(dpToPx(context, dp));
    }

    public static void setMargins(Context context, View view, int left, int top, int right, int bottom) {
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        params.setMargins(dp2px(context, left), dp2px(context, top), dp2px(context, right), dp2px(context, bottom));
        view.setLayoutParams(params);
    }

    public static String getClipboardText(Context context) {
        ClipData clip = ((ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE)).getPrimaryClip();
        return clip == null || clip.getItemCount() == 0 ? "" : String.valueOf(clip.getItemAt(0).coerceToText(context));
    }
}
