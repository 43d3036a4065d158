/*
 * Static one-line helpers that screens call instead of repeating code: picking GET or POST for a
 * request, reading a map value under a hidden key as text, copying that value into an Intent
 * extra, and appending or toasting hidden text. Every hidden text comes from
 * u62bu64au63au647.xorStrings(s, k). putMapExtra goes through mapText, so the extra always holds
 * exactly the string mapText returns.
 */
package android.support.v4.media;

import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

import com.bumptech.glide.u62bu64au63au647;

import java.util.Map;

/** Static string, map, intent and toast helpers; hidden texts come from u62bu64au63au647. */
public final class TextHelpers {
    /**
     * Private constructor: the class only has statics.
     */
    private TextHelpers() {
    }

    /** The built request for params, sent with the given method (a form POST for "POST", else GET). */
    public static requests.PreparedRequest buildRequest(model.RequestParams params, String method) {
        // equalsIgnoreCase lets "post" or "Post" also choose post(). A null method or any other
        // text goes to build().
        return "POST".equalsIgnoreCase(method) ? params.post() : params.build();
    }

    /** Appends value and the hidden text (s, k). */
    public static void appendWithHidden(StringBuilder builder, String value, String s, String k) {
        builder.append(value).append(u62bu64au63au647.xorStrings(s, k));
    }

    /** The map's value under the hidden key (s, k), as text. */
    public static String mapText(String s, String k, Map<?, ?> map) {
        // String.valueOf turns a missing key or a null value into the text "null", so the result
        // is never null.
        return String.valueOf(map.get(u62bu64au63au647.xorStrings(s, k)));
    }

    /** Puts the map's value under the hidden key (s, k) into the intent as extra name. */
    public static void putMapExtra(String s, String k, Map<?, ?> map, Intent intent, String name) {
        intent.putExtra(name, mapText(s, k, map));
    }

    /** Shows the hidden text (s, k) as a toast. */
    public static void toast(Context context, int duration, String s, String k) {
        // duration is passed unchanged to Toast.makeText, for example Toast.LENGTH_SHORT (0) or
        // Toast.LENGTH_LONG.
        Toast.makeText(context, u62bu64au63au647.xorStrings(s, k), duration).show();
    }

    public static String concat(String a, String b, String c) {
        // String concatenation writes a null part as "null".
        return a + b + c;
    }

    public static String concat(String a, String b) {
        return a + b;
    }

    public static StringBuilder builderOf(String value) {
        // The builder starts with value; a null value throws NullPointerException here.
        return new StringBuilder(value);
    }
}
