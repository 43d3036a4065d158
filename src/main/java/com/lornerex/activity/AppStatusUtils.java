/*
 * Static helpers with no shared state. Most are switch tables that convert between integer codes,
 * names and messages. The rest wrap TextView text and color setting, a Glide cross-fade, request
 * building, logging and number mixing. payResultToIndex produces the indices 1 to 7 that
 * indexToPayResult and resultMessage take back. Several tables throw NullPointerException for
 * unlisted codes instead of returning a default.
 */
package com.lornerex.activity;

import android.graphics.Color;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import com.arialyy.aria.util.ALog;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.transition.DrawableCrossFadeFactory;
import com.bumptech.glide.u62bu64au63au647;

import java.util.HashMap;

public abstract class AppStatusUtils {

    /**
     * Folds payment result codes into indices 1 to 7, and any unlisted code, 4000 included, lands
     * on 2. For example 6001 gives 3, and indexToPayResult(3) gives 6001 back, while an unknown
     * 1234 gives 2 and comes back as 4000.
     */
    public static int payResultToIndex(int resultCode) {
        switch (resultCode) {
            default:
                return 2;
            case 9000:
                return 1;
            case 6001:
                return 3;
            case 6002:
                return 4;
            case 4001:
                return 5;
            case 5000:
                return 6;
            case 8000:
                return 7;
        }
    }

    /**
     * Inverse of payResultToIndex, with index 2 standing for 4000; any other index runs throw
     * null, which raises NullPointerException.
     */
    public static int indexToPayResult(int index) {
        switch (index) {
            default:
                throw null;
            case 1:
                return 9000;
            case 2:
                return 4000;
            case 3:
                return 6001;
            case 4:
                return 6002;
            case 5:
                return 4001;
            case 6:
                return 5000;
            case 7:
                return 8000;
        }
    }

    public static void setTextFromMap(String key1, String key2, java.util.HashMap map, AppCompatTextView view) {
        // The key is the string that u62bu64au63au647.xorStrings builds from the two keys. A
        // missing key shows as the text "null", because String.valueOf turns a null reference into
        // that word.
        view.setText(String.valueOf(map.get(u62bu64au63au647.xorStrings(key1, key2))));
    }

    public static com.bumptech.glide.RequestBuilder applyFlag(boolean flag, com.bumptech.glide.RequestBuilder options) {
        // The flag only switches cross-fading on or off in the factory, and the builder that
        // transition returns is handed back for chaining.
        return options.transition(DrawableTransitionOptions.withCrossFade(new DrawableCrossFadeFactory.Builder().setCrossFadeEnabled(flag).build()));
    }

    /**
     * Codes 5 to 7 and codes 8 and 9 share names, so the table cannot be inverted; codes outside 1
     * to 15 throw NullPointerException.
     */
    public static String networkTypeName(int type) {
        switch (type) {
            default:
                throw null;
            case 1:
                return "WIFI";
            case 2:
                return "unicom2G";
            case 3:
                return "mobile2G";
            case 4:
                return "telecom2G";
            case 5:
                return "telecom3G";
            case 6:
                return "telecom3G";
            case 7:
                return "telecom3G";
            case 8:
                return "unicom3G";
            case 9:
                return "unicom3G";
            case 10:
                return "LTE";
            case 11:
                return "IDEN";
            case 12:
                return "HSUPA";
            case 13:
                return "HSPA";
            case 14:
                return "HSPAP";
            case 15:
                return "none";
        }
    }

    /**
     * Unlisted types return the four-letter string "null", not a null reference;
     * jsonTokenTypeLabel returns the same table.
     */
    public static String jsonTokenTypeName(int type) {
        switch (type) {
            default:
                return "null";
            case 1:
                return "BEGIN_ARRAY";
            case 2:
                return "END_ARRAY";
            case 3:
                return "BEGIN_OBJECT";
            case 4:
                return "END_OBJECT";
            case 5:
                return "NAME";
            case 6:
                return "STRING";
            case 7:
                return "NUMBER";
            case 8:
                return "BOOLEAN";
            case 9:
                return "NULL";
            case 10:
                return "END_DOCUMENT";
        }
    }

    /**
     * Returns true only for 2 through 5, the codes httpMethodToCode gives POST, PUT, DELETE and
     * PATCH. Codes 1, 6, 7 and 8 give false, and any other code throws NullPointerException.
     */
    public static boolean isSupportedCode(int code) {
        switch (code) {
            default:
                throw null;
            case 1:
                return false;
            case 2:
                return true;
            case 5:
                return true;
            case 4:
                return true;
            case 3:
                return true;
            case 6:
                return false;
            case 7:
                return false;
            case 8:
                return false;
        }
    }

    public static String htmlTokenTypeName(int type) {
        switch (type) {
            default:
                return "null";
            case 1:
                return "Doctype";
            case 2:
                return "StartTag";
            case 3:
                return "EndTag";
            case 4:
                return "Comment";
            case 5:
                return "Character";
            case 6:
                return "XmlDecl";
            case 7:
                return "EOF";
        }
    }

    public static String cacheTypeName(int type) {
        switch (type) {
            default:
                return "null";
            case 1:
                return "LOCAL";
            case 2:
                return "REMOTE";
            case 3:
                return "DATA_DISK_CACHE";
            case 4:
                return "RESOURCE_DISK_CACHE";
            case 5:
                return "MEMORY_CACHE";
        }
    }

    /**
     * Both ints are boxed; when s1 equals s2 the second put wins and only i2 remains.
     */
    public static void putPair(int i1, java.util.HashMap map, String s1, int i2, String s2) {
        map.put(s1, i1);
        map.put(s2, i2);
    }

    /**
     * Returns normally only for null; any other argument raises ClassCastException.
     */
    public static void failIfNotNull(Object obj) {
        if (obj != null) {
            throw new java.lang.ClassCastException();
        }
    }

    public static int combineFlags(int f1, int f2, int f3) {
        // Bit 0x80 is always set; for example flags 1, 2 and 4 give 0x87, which is 135.
        return f1 | f2 | f3 | 0x80;
    }

    /** The name the QQ music adapter uses for buildParams. */
    public static requests.PreparedRequest request(String url, java.util.HashMap params, java.util.HashMap headers) {
        return buildParams(url, params, headers);
    }

    public static requests.PreparedRequest buildParams(String url, java.util.HashMap params, java.util.HashMap headers) {
        return (new model.RequestParams(url, params, headers)).build();
    }

    public static int httpMethodToCode(String methodName) {
        // Names are matched case-sensitively, so "get" falls through to the
        // IllegalArgumentException at the end.
        if (methodName == null) throw new NullPointerException("Name is null");
        if (methodName.equals("GET")) return 1;
        if (methodName.equals("POST")) return 2;
        if (methodName.equals("PUT")) return 3;
        if (methodName.equals("DELETE")) return 4;
        if (methodName.equals("PATCH")) return 5;
        if (methodName.equals("HEAD")) return 6;
        if (methodName.equals("OPTIONS")) return 7;
        if (methodName.equals("TRACE")) return 8;
        throw new IllegalArgumentException("No enum constant org.jsoup.Connection.Method.".concat(methodName));
    }

    public static boolean isNotNull(Object obj) {
        return obj != null;
    }

    public static void logError(String s1, String s2, String s3, String logTag) {
        // A null s1 throws from the StringBuilder constructor, while a null s2 or s3 is appended
        // as the text "null".
        ALog.e(logTag, (new StringBuilder(s1)).append(s2).append(s3).toString());
    }

    public static String jsonTokenTypeLabel(int type) {
        switch (type) {
            default:
                return "null";
            case 1:
                return "BEGIN_ARRAY";
            case 2:
                return "END_ARRAY";
            case 3:
                return "BEGIN_OBJECT";
            case 4:
                return "END_OBJECT";
            case 5:
                return "NAME";
            case 6:
                return "STRING";
            case 7:
                return "NUMBER";
            case 8:
                return "BOOLEAN";
            case 9:
                return "NULL";
            case 10:
                return "END_DOCUMENT";
        }
    }

    /**
     * Takes payResultToIndex's indices: 1 success, 2 busy (the fallback for unknown codes), 3 user
     * cancelled, 4 network error, 5 bad parameters, 6 duplicate request, 7 result pending.
     */
    public static String resultMessage(int resultCode) {
        switch (resultCode) {
            default:
                throw null;
            case 1:
                return "处理成功";
            case 2:
                return "系统繁忙，请稍后再试";
            case 3:
                return "用户取消";
            case 4:
                return "网络连接异常";
            case 5:
                return "参数错误";
            case 6:
                return "重复请求";
            case 7:
                return "支付结果确认中";
        }
    }

    public static void setTextColors(TextView primaryView, int primaryColor, String colorKey1, String colorKey2, TextView secondaryView) {
        primaryView.setTextColor(primaryColor);
        // The primary color is applied first, so if Color.parseColor rejects the built string with
        // IllegalArgumentException, only the primary view has changed.
        secondaryView.setTextColor(Color.parseColor(u62bu64au63au647.xorStrings(colorKey1, colorKey2)));
    }

    public static int hashMix(int base, int multiplier, String text) {
        // Overflow wraps as int arithmetic; for example text "a" (hash 97), base 3 and multiplier
        // 2 give (97 + 3) * 2 = 200.
        return (text.hashCode() + base) * multiplier;
    }
}
