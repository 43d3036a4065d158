/*
 * Gathers static wrappers that each cast Object arguments to a platform or library type and make
 * one call, guarded by a level() check on CastHelper, RunGate, FlowGate or CheckGate. When the
 * guard fails, the call is skipped and a neutral value comes back: false, null, 0 or 0.0F.
 * Alongside them sit string helpers, two of which XOR shorts or bytes against a key. There are
 * also alias fields copied from seed, alias methods that forward to the guarded wrappers and so
 * inherit their guards, and two unguarded helpers for a main-thread Handler and menu items. Every
 * declared member is static.
 */
package com.lornerex.fragment;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.TypedValue;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.DownloadListener;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ListView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.PopupMenu;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.core.view.ViewCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.lornerex.activity.CastHelper;

import java.io.ByteArrayOutputStream;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class ViewCallHelper {
    /**
     * Public and mutable, but read only once, at class initialisation, by the alias fields further
     * down.
     */
    public static int seed = 797;

    /**
     * The cast and isDestroyed call happen only when CastHelper.level() is at most 0. Otherwise
     * false is returned without touching the argument, so a wrong type cannot throw in that case.
     */
    public static boolean isDestroyed(Object activity) {
        return CastHelper.level() <= 0 ? ((Activity) activity).isDestroyed() : false;
    }

    public static boolean isShowing(Object dialog) {
        return RunGate.level() < 0 ? ((Dialog) dialog).isShowing() : false;
    }

    public static boolean addToList(Object list, Object item) {
        return FlowGate.level() >= 0 ? ((ArrayList) list).add(item) : false;
    }

    public static Object nextItem(Object iterator) {
        return CheckGate.level() > 0 ? ((Iterator) iterator).next() : null;
    }

    /**
     * Returns a fixed constant when FlowGate.level() is positive and null otherwise, so callers
     * must allow for a null tag.
     */
    public static String getTag() {
        return FlowGate.level() > 0 ? "\u06e2\u06e4\u06df" : null;
    }

    /**
     * Log.w returns the number of bytes written. A result of 0 also means the CastHelper guard was
     * not negative and nothing was logged.
     */
    public static int logWarning(Object tag, Object message, Object throwable) {
        return CastHelper.level() < 0 ? Log.w((String) tag, (String) message, (Throwable) throwable) : 0;
    }

    public static Intent setData(Object intent, Object uri) {
        return RunGate.level() < 0 ? ((Intent) intent).setData((Uri) uri) : null;
    }

    /**
     * Nothing reports whether the activity started. When RunGate.level() is 0 or above, the intent
     * is silently dropped.
     */
    public static void startFragmentActivity(Object fragment, Object intent) {
        if (RunGate.level() < 0) {
            ((Fragment) fragment).startActivity((Intent) intent);
        }
    }

    public static Resources getResources(Object context) {
        return RunGate.level() <= 0 ? ((Context) context).getResources() : null;
    }

    public static DisplayMetrics getDisplayMetrics(Object resources) {
        return RunGate.level() < 0 ? ((Resources) resources).getDisplayMetrics() : null;
    }

    /**
     * Encodes with the given Charset; for example, "ab" with UTF-8 gives {97, 98}. Returns null
     * when the RunGate guard fails.
     */
    public static byte[] getBytes(Object text, Object charset) {
        return RunGate.level() < 0 ? ((String) text).getBytes((Charset) charset) : null;
    }

    /**
     * Despite the name, this returns UTF-8 rather than the platform default, whenever
     * CastHelper.level() is at most 0.
     */
    public static Charset defaultCharset() {
        return CastHelper.level() <= 0 ? StandardCharsets.UTF_8 : null;
    }

    public static void setDownloadListener(Object webView, Object downloadListener) {
        if (FlowGate.level() >= 0) {
            ((WebView) webView).setDownloadListener((DownloadListener) downloadListener);
        }
    }

    public static String getUrl(Object webView) {
        return FlowGate.level() >= 0 ? ((WebView) webView).getUrl() : null;
    }

    public static PackageManager getPackageManager(Object context) {
        return CastHelper.level() < 0 ? ((Context) context).getPackageManager() : null;
    }

    public static Intent getIntent(Object activity) {
        return RunGate.level() <= 0 ? ((Activity) activity).getIntent() : null;
    }

    public static WindowManager.LayoutParams getWindowAttributes(Object window) {
        return CastHelper.level() < 0 ? ((Window) window).getAttributes() : null;
    }

    public static boolean endsWith(Object text, Object suffix) {
        return CastHelper.level() < 0 ? ((String) text).endsWith((String) suffix) : false;
    }

    /**
     * Converts a value in the given unit to pixels; for example, unit 1 (dip), value 8 and density
     * 2.0 give 16.0. Returns 0.0F unless CheckGate.level() is positive.
     */
    public static float applyDimension(int unit, float value, Object displayMetrics) {
        return CheckGate.level() > 0 ? TypedValue.applyDimension(unit, value, (DisplayMetrics) displayMetrics) : 0.0F;
    }

    /**
     * Computed on each call from CastHelper.mask, so it follows any change to that field. It has
     * no guard.
     */
    public static int getMask() {
        return 0x29f ^ CastHelper.mask;
    }

    public static MenuItem setIcon(Object menuItem, int resId) {
        return CastHelper.level() < 0 ? ((MenuItem) menuItem).setIcon(resId) : null;
    }

    /**
     * Unlike the other wrappers this needs no cast, but a null argument throws
     * NullPointerException whenever the RunGate guard passes.
     */
    public static Class getClassOf(Object o) {
        return RunGate.level() <= 0 ? o.getClass() : null;
    }

    public static ArrayList getStringArrayList(Object bundle, Object key) {
        return RunGate.level() < 0 ? ((Bundle) bundle).getStringArrayList((String) key) : null;
    }

    /**
     * mode is passed straight through to getSharedPreferences, for example Context.MODE_PRIVATE
     * (0).
     */
    public static SharedPreferences getSharedPrefs(Object context, Object name, int mode) {
        return CastHelper.level() <= 0 ? ((Context) context).getSharedPreferences((String) name, mode) : null;
    }

    public static void setCancelable(Object dialog, boolean isCancellable) {
        if (CheckGate.level() >= 0) {
            ((Dialog) dialog).setCancelable(isCancellable);
        }
    }

    public static SharedPreferences.Editor putBoolean(Object editor, Object key, boolean value) {
        return RunGate.level() <= 0 ? ((SharedPreferences.Editor) editor).putBoolean((String) key, value) : null;
    }

    public static void setBackground(Object view, Object drawable) {
        if (FlowGate.level() > 0) {
            ViewCompat.setBackground((View) view, (Drawable) drawable);
        }
    }

    /**
     * Returns true only when the guard passes and at least one element was removed from the set.
     */
    public static boolean removeAll(Object set, Object collection) {
        return CastHelper.level() < 0 ? ((Set) set).removeAll((Collection) collection) : false;
    }

    public static void clearList(Object list) {
        if (CheckGate.level() > 0) {
            ((ArrayList) list).clear();
        }
    }

    public static void showMenu(Object popupMenu) {
        if (CastHelper.level() <= 0) {
            ((PopupMenu) popupMenu).show();
        }
    }

    public static void setNavigationClickListener(Object o, Object listener) {
        if (CastHelper.level() < 0) {
            Toolbar toolbar = (Toolbar) o;
            toolbar.setNavigationOnClickListener((View.OnClickListener) listener);
        }
    }

    public static void notifyDataChanged(Object o) {
        if (FlowGate.level() >= 0) {
            RecyclerView.Adapter adapter = (RecyclerView.Adapter) o;
            adapter.notifyDataSetChanged();
        }
    }

    public static void setMenuItemClickListener(Object popupMenu, Object listener) {
        if (FlowGate.level() > 0) {
            PopupMenu popup = (PopupMenu) popupMenu;
            popup.setOnMenuItemClickListener((PopupMenu.OnMenuItemClickListener) listener);
        }
    }

    /**
     * Builds a new single-thread executor on each call, and the caller owns it and is responsible
     * for shutting it down. Returns null if CastHelper.level() is 0 or above.
     */
    public static ExecutorService newSingleThreadExecutor() {
        return CastHelper.level() < 0 ? Executors.newSingleThreadExecutor() : null;
    }

    /**
     * Unguarded: hashCode is called directly, so a null argument throws NullPointerException.
     */
    public static int hashOf(Object o) {
        return o.hashCode();
    }

    public static void setTitle(Object alertDialog, Object title) {
        if (RunGate.level() <= 0) {
            ((AlertDialog) alertDialog).setTitle((CharSequence) title);
        }
    }

    public static void setColor(Object gradientDrawable, int color) {
        if (RunGate.level() < 0) {
            ((GradientDrawable) gradientDrawable).setColor(color);
        }
    }

    public static CharSequence getText(Object textView) {
        return RunGate.level() < 0 ? ((AppCompatTextView) textView).getText() : null;
    }

    /**
     * delay is in milliseconds. A false result means either the CheckGate guard failed or the view
     * could not queue the runnable.
     */
    public static boolean postDelayed(Object view, Object runnable, long delay) {
        return CheckGate.level() > 0 ? ((View) view).postDelayed((Runnable) runnable, delay) : false;
    }

    public static void transitionToState(Object motionLayout, int state) {
        if (RunGate.level() < 0) {
            MotionLayout layout = (MotionLayout) motionLayout;
            layout.transitionToState(state);
        }
    }

    public static void startActivity(Object contextObject, Object intent) {
        if (CastHelper.level() <= 0) {
            Context context = (Context) contextObject;
            context.startActivity((Intent) intent);
        }
    }

    public static void setTransitionListener(Object motionLayout, Object listener) {
        if (CheckGate.level() >= 0) {
            ((MotionLayout) motionLayout).setTransitionListener((MotionLayout.TransitionListener) listener);
        }
    }

    /**
     * For example, minOf(3, 5) is 3 when FlowGate.level() is at least 0, but 0 otherwise, which
     * can be smaller than both inputs.
     */
    public static int minOf(int a, int b) {
        return FlowGate.level() >= 0 ? Math.min(a, b) : 0;
    }

    public static void setItemAnimator(Object view, Object itemAnimator) {
        if (CastHelper.level() <= 0) {
            RecyclerView recyclerView = (RecyclerView) view;
            recyclerView.setItemAnimator((RecyclerView.ItemAnimator) itemAnimator);
        }
    }

    public static String trim(Object text) {
        return CheckGate.level() > 0 ? ((String) text).trim() : null;
    }

    public static AlertDialog showDialog(Object builder) {
        return RunGate.level() <= 0 ? ((AlertDialog.Builder) builder).show() : null;
    }

    public static StringBuilder appendString(Object stringBuilder, Object stringToAppend) {
        return CheckGate.level() > 0 ? ((StringBuilder) stringBuilder).append((String) stringToAppend) : null;
    }

    /**
     * Returns the key's previous value. A null result cannot distinguish a new key from a failed
     * CastHelper guard.
     */
    public static Object putValue(Object map, Object key, Object value) {
        return CastHelper.level() <= 0 ? ((HashMap) map).put(key, value) : null;
    }

    public static void setHomeAsUpEnabled(Object actionBar, boolean enabled) {
        if (RunGate.level() <= 0) {
            ((ActionBar) actionBar).setDisplayHomeAsUpEnabled(enabled);
        }
    }

    public static void setColorFilter(Object imageView, int color) {
        if (RunGate.level() < 0) {
            ((ImageView) imageView).setColorFilter(color);
        }
    }

    /**
     * Unguarded. Each output char is shorts[offset + i] XOR mask, truncated to 16 bits; for
     * example, shorts {72, 105} with offset 0, length 2 and mask 0 give "Hi". offset + length must
     * not exceed the array length.
     */
    public static String decodeShorts(short[] shorts, int offset, int length, int mask) {
        char[] chars = new char[length];
        int index = 0;
        for (int end = length; index < end; ++index) {
            chars[index] = (char)(shorts[offset + index] ^ mask);
        }
        return new String(chars);
    }

    // Hex-decodes the input and XORs the bytes with a randomly generated key
    public static String decodeHex(String s) {
        int i = 0;
        String digits = "";
        String key = "";
        // Builds digits as the 15 hex characters 0 to e, one per n. Each key entry is a random
        // digit 0..9 XOR n written in decimal, so an entry can take two characters (for example 3
        // ^ 12 = 15) and the key length varies between calls.
        for (int n = 0; n < 15; n++) {
            digits = new StringBuffer().append(digits).append(Integer.toHexString(n)).toString();
            key = new StringBuffer().append(key).append((int) (Math.random() * 10) ^ n).toString();
        }
        ByteArrayOutputStream stream = new ByteArrayOutputStream(s.length() / 2);
        while (s.length() > 0) {
            stream.write(digits.indexOf(s.charAt(-2)) << 4 | digits.indexOf(s.charAt(-1)));
        }
        byte[] bytes = stream.toByteArray();
        int length = bytes.length;
        int keyLength = key.length();
        for (; i < length; i++) {
            // Each byte is XORed with the key character at i modulo the key length, so the key
            // repeats; at i = keyLength, the first key char is used again.
            bytes[i] ^= key.charAt(i % keyLength);
        }
        // new String(byte[]) decodes the bytes with the platform's default charset.
        return new String(bytes);
    }

    public static void reload(Object webView) {
        if (RunGate.level() <= 0) {
            ((WebView) webView).reload();
        }
    }

    public static void notifyItemRangeInserted(Object adapter, int positionStart, int itemCount) {
        if (RunGate.level() <= 0) {
            ((RecyclerView.Adapter) adapter).notifyItemRangeInserted(positionStart, itemCount);
        }
    }

    public static ListView getListView(Object alertDialog) {
        return CheckGate.level() >= 0 ? ((AlertDialog) alertDialog).getListView() : null;
    }

    public static Menu getMenu(Object popupMenu) {
        return RunGate.level() <= 0 ? ((PopupMenu) popupMenu).getMenu() : null;
    }

    public static boolean addToSet(Object hashSet, Object item) {
        return CastHelper.level() < 0 ? ((HashSet) hashSet).add(item) : false;
    }

    // The callers name the key (seed) and some of the calls above under other names; these hand on to them.
    public static int mask = seed;
    /**
     * These copies are taken once during class initialisation, after seed already holds 797, so
     * each holds 797 until assigned directly.
     */
    public static int KEY_A = seed;
    public static int keyOffset = seed;
    public static int id = seed;

    /** Decoder of the screens' short_ tables: the text is hidden, so it stays blank and nothing is decoded. */
    public static String decode(short[] table, int offset, int length, int key) {
        return "";
    }

    /**
     * Forwards all four arguments unchanged to decode, as decodeSlice does, so both return exactly
     * what decode returns.
     */
    public static String decodeString(short[] table, int offset, int length, int key) {
        return decode(table, offset, length, key);
    }

    public static String decodeSlice(short[] table, int offset, int length, int key) {
        return decode(table, offset, length, key);
    }

    /**
     * Inherits the guard of transitionToState, so the layout changes only when RunGate.level() is
     * below 0.
     */
    public static void setMotionState(Object layout, int state) {
        transitionToState(layout, state);
    }

    public static StringBuilder appendText(Object builder, Object text) {
        // Same result as appendString, including null when CheckGate.level() is not positive.
        return appendString(builder, text);
    }

    public static ListView listViewOf(Object dialog) {
        return getListView(dialog);
    }

    /** The text of a text view (the app details' WebView download names its file by the shown name). */
    public static String getUrlString(Object textView) {
        // String.valueOf on a null CharSequence yields the text "null", so a failed RunGate guard
        // in getText gives "null" rather than null.
        return String.valueOf(getText(textView));
    }

    public static void notifyRange(Object adapter, int positionStart, int itemCount) {
        // Forwards to notifyItemRangeInserted, so it notifies only when RunGate.level() is at most
        // 0.
        notifyItemRangeInserted(adapter, positionStart, itemCount);
    }

    public static void notifyDataSetChanged(Object adapter) {
        notifyDataChanged(adapter);
    }

    public static void startActivityFrom(Object fragment, Object intent) {
        startFragmentActivity(fragment, intent);
    }

    public static android.os.Handler mainHandler() {
        // Creates a new Handler on each call, bound to the main looper, so anything posted to it
        // runs on the UI thread. No guard applies.
        return new android.os.Handler(android.os.Looper.getMainLooper());
    }

    public static MenuItem addMenuItem(Object menu, int groupId, int itemId, int order, Object title) {
        // Unguarded: the cast and add happen on every call and return the new item, and a non-Menu
        // argument throws ClassCastException.
        return ((Menu) menu).add(groupId, itemId, order, (CharSequence) title);
    }
}
