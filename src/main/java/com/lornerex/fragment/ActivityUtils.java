/*
 * Static helpers that cast Object arguments to their Android or Java types and make one call each.
 * Callers holding untyped values can reach List, String, Boolean, Intent, Bundle and RecyclerView
 * methods this way. A wrong argument type fails with ClassCastException at the cast.
 */
package com.lornerex.fragment;

import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * Single-call wrappers the app list calls with plain Object-typed receivers, and the key its callers XOR
 * with their masks.
 */
public class ActivityUtils {
    /**
     * Public and mutable, so any caller can change the key that its readers combine with their
     * masks.
     */
    public static int mask = 213;

    /** Decoder of the screens' short_ tables: the text is hidden, so it stays blank and nothing is decoded. */
    public static String decode(short[] table, int offset, int length, int key) {
        return "";
    }

    public static Object getItem(Object list, int index) {
        return ((List) list).get(index);
    }

    public static int length(Object s) {
        return ((String) s).length();
    }

    public static boolean booleanValue(Object b) {
        return ((Boolean) b).booleanValue();
    }

    public static Intent putExtra(Object intent, Object key, Object value) {
        // Key and value are cast to String, so this always picks the String overload of
        // Intent.putExtra and returns the same intent for chaining.
        return ((Intent) intent).putExtra((String) key, (String) value);
    }

    public static void putString(Object bundle, Object key, Object value) {
        ((Bundle) bundle).putString((String) key, (String) value);
    }

    public static void setAdapter(Object view, Object adapter) {
        ((RecyclerView) view).setAdapter((RecyclerView.Adapter) adapter);
    }
}
