/*
 * One-line static wrappers that cast an Object argument to the expected Android or Java type and
 * make a single call, so callers holding untyped references can reach activities, views, dialogs,
 * string builders, maps and pagers. A wrong argument type fails with ClassCastException at the
 * cast inside the wrapper. The three static ints start equal but are separate fields, so assigning
 * one later leaves the other two unchanged.
 */
package com.lornerex.activity;

import android.app.Activity;
import android.app.Dialog;
import android.net.Uri;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import java.util.Map;

/**
 * Single-call wrappers the screens call with plain Object-typed receivers, and the key the callers XOR with
 * their masks (one value under the three names the callers use).
 */
public class CastHelper {
    public static int KEY_B = 542;
    public static int mask = KEY_B;
    public static int id = KEY_B;

    /** Guard of ViewCallHelper's wrapped calls: they run while it is negative. */
    public static int level() {
        // Fixed at -1, so every call it guards runs.
        return -1;
    }

    /** Guard of WrappedCalls' wrapped calls: they run while it is negative. */
    public static int guardValue() {
        // Fixed at -1 as well, so the guarded calls always run.
        return -1;
    }

    /** Decoder of the screens' short_ tables: the text is hidden, so it stays blank and nothing is decoded. */
    public static String decode(short[] table, int offset, int length, int key) {
        return "";
    }

    /**
     * Hands on to decode, so both names give the same result for every input.
     */
    public static String decodeString(short[] table, int offset, int length, int key) {
        return decode(table, offset, length, key);
    }

    public static void closeApp(Object activity) {
        ((Activity) activity).finish();
    }

    public static void setViewVisibility(Object view, int visibility) {
        ((View) view).setVisibility(visibility);
    }

    public static void hideView(Object view) {
        ((View) view).setVisibility(View.GONE);
    }

    public static void dismiss(Object dialog) {
        ((Dialog) dialog).dismiss();
    }

    public static void show(Object dialog) {
        ((Dialog) dialog).show();
    }

    public static Uri parseUri(Object text) {
        // Uri.parse throws NullPointerException for a null string.
        return Uri.parse((String) text);
    }

    public static Button getButton(Object dialog, int which) {
        // Before the dialog is shown getButton returns null, so callers must wait until it is
        // showing.
        return ((AlertDialog) dialog).getButton(which);
    }

    public static StringBuilder newStringBuilder() {
        return new StringBuilder();
    }

    public static StringBuilder append(Object builder, Object text) {
        // A null text is appended as the four letters null.
        return ((StringBuilder) builder).append((String) text);
    }

    public static StringBuilder appendInt(Object builder, int value) {
        return ((StringBuilder) builder).append(value);
    }

    public static String toString(Object builder) {
        return ((StringBuilder) builder).toString();
    }

    public static void setCurrentItem(Object pager, int item, boolean smoothScroll) {
        ((ViewPager) pager).setCurrentItem(item, smoothScroll);
    }

    public static void showToast(Object toast) {
        ((Toast) toast).show();
    }

    /** The shared app info filled from the config at start. */
    public static Map<String, Object> getSharedData() {
        // Returns the field's own map, so changes made through it are seen by every other reader.
        return FirstActivity.appInfo;
    }

    public static Object getValue(Object map, Object key) {
        // A missing key gives null, the same as a key stored with a null value.
        return ((Map<?, ?>) map).get(key);
    }

    public static void onBackPressed(Object activity) {
        ((Activity) activity).onBackPressed();
    }

    public static Integer boxInt(int value) {
        // Integer.valueOf hands back cached boxes for -128 to 127, so equal small values may be
        // the same object.
        return Integer.valueOf(value);
    }

    public static RecyclerView.Adapter getAdapter(Object recyclerView) {
        return ((RecyclerView) recyclerView).getAdapter();
    }

    public static int codePointAt(Object text, int index) {
        // For a surrogate pair at index the whole code point is returned; an index out of range
        // throws.
        return ((String) text).codePointAt(index);
    }

    public static boolean isWhitespace(int codePoint) {
        // Character.isWhitespace is false for the no-break space U+00A0, so that character is not
        // treated as blank.
        return Character.isWhitespace(codePoint);
    }
}
