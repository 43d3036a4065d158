/*
 * Wraps platform and library calls in static methods that take Object arguments, cast them to the
 * real types and run the call only when a guard test passes; otherwise they return null, 0 or
 * false, or do nothing. The guard values come from MxToolsH.guardValue, CallGuard.guardValue,
 * CastHelper.guardValue or getKey, and each method compares in its own way, so one guard result
 * can let one wrapper through and block another. Alias methods at the end hand on to these
 * wrappers under other names, and two helpers build strings from short arrays or hex text.
 */
package com.lornerex.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.os.BaseBundle;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.webkit.CookieManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.transition.Transition;
import androidx.transition.TransitionManager;

import com.lornerex.activity.CastHelper;

import java.io.ByteArrayOutputStream;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicInteger;

import javax.crypto.Cipher;
import javax.crypto.NoSuchPaddingException;

public class WrappedCalls {
    /**
     * In this class it is read only by the static fields mask, KEY_D and id; getKey reads
     * MxToolsH.flag, not this field.
     */
    public static int flag = -780;

    // XOR-decodes len chars of src starting at start
    public static String shortsToString(short[] src, int start, int len, int xor) {
        // A negative len throws NegativeArraySizeException, and start + len beyond src.length
        // throws ArrayIndexOutOfBoundsException partway through the loop.
        char[] buf = new char[len];
        // The XOR is done on ints and the char cast keeps the low 16 bits; for example, a src
        // value of 0x41 with xor 0x01 gives the char 0x40.
        for (int i = 0; i < len; i++) buf[i] = (char)(src[start + i] ^ xor);
        return new String(buf);
    }

    public static CharSequence getTitle(Object toolbar) {
        // getKey() >= 0 lets a zero key through, while wrappers such as getCipher require > 0, so
        // with getKey() == 0 this returns the title but getCipher returns null.
        if (getKey() >= 0) return ((Toolbar) toolbar).getTitle();
        return null;
    }

    public static int size(Object list) {
        // When the guard is negative the caller gets 0, the same answer as for an empty list, so a
        // blocked call looks like an empty one.
        if (MxToolsH.guardValue() >= 0) return ((List<?>) list).size();
        return 0;
    }

    public static Object listGet(Object list, int i) {
        if (MxToolsH.guardValue() >= 0) return ((List) list).get(i);
        return null;
    }

    public static String substring(Object text, int start) {
        if (MxToolsH.guardValue() >= 0) return ((String) text).substring(start);
        return null;
    }

    public static void loadUrl(Object webView, Object url) {
        // MxToolsH wrappers need their guard at least 0 and this one needs CastHelper's guard at
        // most 0, so both run together only when both conditions hold, for instance when both
        // guards are 0.
        if (CastHelper.guardValue() <= 0) ((WebView) webView).loadUrl((String) url);
    }

    public static void startAnimation(Object view, Object animation) {
        if (MxToolsH.guardValue() >= 0) ((View) view).startAnimation((Animation) animation);
    }

    public static void beginDelayedTransition(Object viewGroup, Object transition) {
        if (CallGuard.guardValue() <= 0) TransitionManager.beginDelayedTransition((ViewGroup) viewGroup, (Transition) transition);
    }

    public static byte[] copyOf(Object bytes, int len) {
        if (getKey() >= 0) return Arrays.copyOf((byte[]) bytes, len);
        return null;
    }

    public static Cipher getCipher(Object transformation) throws NoSuchAlgorithmException, NoSuchPaddingException {
        // An unsupported transformation makes Cipher.getInstance throw, and that exception
        // propagates; a failed guard instead returns null without asking any provider.
        if (getKey() > 0) return Cipher.getInstance((String) transformation);
        return null;
    }

    public static String getTextA() {
        // getTextA through getTextF each return a fixed three-character string under their own
        // guard and null otherwise, so callers must handle null.
        if (getKey() > 0) return "\u06e6\u06e6\u06e0";
        return null;
    }

    public static String getTextB() {
        if (CastHelper.guardValue() <= 0) return "\u06e6\u06e7\u06e3";
        return null;
    }

    public static String getTextC() {
        if (getKey() >= 0) return "\u06df\u06e3\u06e4";
        return null;
    }

    public static String getTextD() {
        if (MxToolsH.guardValue() > 0) return "\u06e8\u06e1\u06e4";
        return null;
    }

    public static String getTextE() {
        if (MxToolsH.guardValue() >= 0) return "\u06e3\u06e7\u06e5";
        return null;
    }

    public static String getTextF() {
        if (MxToolsH.guardValue() > 0) return "\u06df\u06e4\u06e5";
        return null;
    }

    public static int getBundleInt(Object baseBundle, Object key, int def) {
        // When blocked this returns 0, not def, so the caller's default is lost; CallGuard
        // wrappers mostly need the guard to be strictly negative.
        if (CallGuard.guardValue() < 0) return ((BaseBundle) baseBundle).getInt((String) key, def);
        return 0;
    }

    public static void putBundleInt(Object baseBundle, Object key, int val) {
        if (getKey() > 0) ((BaseBundle) baseBundle).putInt((String) key, val);
    }

    public static Set getPrefStringSet(Object sharedPreferences, Object key, Object def) {
        if (CallGuard.guardValue() < 0) return ((SharedPreferences) sharedPreferences).getStringSet((String) key, (Set) def);
        return null;
    }

    public static CountDownTimer startTimer(Object countDownTimer) {
        if (CallGuard.guardValue() < 0) return ((CountDownTimer) countDownTimer).start();
        return null;
    }

    public static int getPrefInt(Object sharedPreferences, Object key, int def) {
        // As in getBundleInt, a blocked call yields 0 rather than def.
        if (CallGuard.guardValue() < 0) return ((SharedPreferences) sharedPreferences).getInt((String) key, def);
        return 0;
    }

    public static void setImageResource(Object appCompatImageView, int res) {
        if (getKey() >= 0) ((AppCompatImageView) appCompatImageView).setImageResource(res);
    }

    public static CookieManager getCookieManager() {
        if (CallGuard.guardValue() < 0) return CookieManager.getInstance();
        return null;
    }

    public static void setNestedScrollingEnabled(Object recyclerView, boolean enabled) {
        if (getKey() >= 0) ((RecyclerView) recyclerView).setNestedScrollingEnabled(enabled);
    }

    public static String toLowerCase(Object text) {
        if (MxToolsH.guardValue() > 0) return ((String) text).toLowerCase();
        return null;
    }

    public static String getPrefString(Object sharedPreferences, Object key, Object def) {
        if (MxToolsH.guardValue() > 0) return ((SharedPreferences) sharedPreferences).getString((String) key, (String) def);
        return null;
    }

    public static void setMessage(Object alertDialog, Object msg) {
        if (CallGuard.guardValue() <= 0) ((AlertDialog) alertDialog).setMessage((CharSequence) msg);
    }

    public static boolean getBoolean(Object bundle, Object key) {
        if (CallGuard.guardValue() < 0) return ((Bundle) bundle).getBoolean((String) key);
        return false;
    }

    public static void putBoolean(Object bundle, Object key, boolean val) {
        if (getKey() >= 0) ((Bundle) bundle).putBoolean((String) key, val);
    }

    public static String replaceFirst(Object text, Object regex, Object replacement) {
        if (MxToolsH.guardValue() >= 0) return ((String) text).replaceFirst((String) regex, (String) replacement);
        return null;
    }

    public static LayoutInflater inflaterFrom(Object context) {
        if (MxToolsH.guardValue() > 0) return LayoutInflater.from((Context) context);
        return null;
    }

    public static String charSeqToString(Object charSequence) {
        if (getKey() > 0) return ((CharSequence) charSequence).toString();
        return null;
    }

    public static void setText(Object textView, Object text) {
        if (MxToolsH.guardValue() >= 0) ((TextView) textView).setText((CharSequence) text);
    }

    public static void setTitle(Object toolbar, Object title) {
        if (CallGuard.guardValue() <= 0) ((Toolbar) toolbar).setTitle((CharSequence) title);
    }

    public static boolean isEmptyList(Object list) {
        // The cast needs an ArrayList, not just any List, and a blocked call reports false, which
        // reads as non-empty.
        if (CallGuard.guardValue() < 0) return ((ArrayList<?>) list).isEmpty();
        return false;
    }

    public static FragmentManager getSupportFragmentManager(Object fragmentActivity) {
        if (MxToolsH.guardValue() >= 0) return ((FragmentActivity) fragmentActivity).getSupportFragmentManager();
        return null;
    }

    public static void overridePendingTransition(Object activity, int in, int out) {
        if (CastHelper.guardValue() <= 0) ((Activity) activity).overridePendingTransition(in, out);
    }

    public static void setOnClickListener(Object view, Object listener) {
        if (CallGuard.guardValue() < 0) ((View) view).setOnClickListener((View.OnClickListener) listener);
    }

    public static void printStackTrace(Object throwable) {
        if (CastHelper.guardValue() <= 0) ((Throwable) throwable).printStackTrace();
    }

    public static void clearColorFilter(Object imageView) {
        if (getKey() > 0) ((ImageView) imageView).clearColorFilter();
    }

    public static Object mapGet(Object map, Object key) {
        // Any HashMap, subclasses included, is accepted; a missing key and a blocked call both
        // give null.
        if (CallGuard.guardValue() <= 0) return ((HashMap) map).get(key);
        return null;
    }

    public static boolean isMapEmpty(Object map) {
        if (CallGuard.guardValue() < 0) return ((Map<?, ?>) map).isEmpty();
        return false;
    }

    public static int lastIndexOf(Object text, int ch) {
        if (getKey() > 0) return ((String) text).lastIndexOf(ch);
        // A blocked call gives 0, which reads as a match at index 0, not the -1 that lastIndexOf
        // uses for no match.
        return 0;
    }

    public static void execute(Object executor, Object runnable) {
        if (MxToolsH.guardValue() > 0) ((Executor) executor).execute((Runnable) runnable);
    }

    public static int charCount(int codePoint) {
        // Character.charCount returns 1 or 2, so the 0 from a blocked call is neither of the real
        // answers.
        if (getKey() > 0) return Character.charCount(codePoint);
        return 0;
    }

    // hex-decodes obf and XORs it with a randomly generated key
    public static String unscramble(String obf) {
        int index = 0;
        String charTable = "";
        String xorKey = "";
        // i runs from 0 to 14, so charTable becomes the lowercase hex digits 0 through e. Each
        // xorKey piece is the decimal form of i ^ r, with r from 0 to 9, and is one or two digits
        // long, so the key's length and content can change from one call to the next.
        for (int i = 0; i < 15; i++) {
            charTable = charTable + Integer.toHexString(i);
            xorKey = xorKey + (i ^ (int)(Math.random() * 10));
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream(obf.length() / 2);
        for (int i = 0; i < obf.length(); i += 2) {
            // Two characters make one byte, high nibble first; for example, "1a" gives 1 << 4 | 10
            // = 26. A character not in charTable, such as 'f' or an uppercase digit, makes indexOf
            // return -1, and write keeps only the low eight bits. An odd-length obf throws
            // StringIndexOutOfBoundsException at i + 1.
            int code = charTable.indexOf(obf.charAt(i)) << 4 | charTable.indexOf(obf.charAt(i + 1));
            out.write(code);
        }
        byte[] data = out.toByteArray();
        for (int i = 0; i < data.length; i++) {
            int j = i % xorKey.length();
            // Each byte is XORed with a key digit's character code, cycling through the key; the
            // codes of '0' to '9' are 48 to 57.
            data[i] ^= xorKey.charAt(j);
        }
        // never ends while data holds more than one byte
        for (; index < data.length; index = "".length() + 1) {}
        // new String(byte[]) decodes with the platform default charset.
        return new String(data);
    }

    public static Resources getResources(Object appCompatActivity) {
        // Written as an early return, but it passes exactly when getKey() > 0, the same test as
        // getCipher.
        if (getKey() <= 0) return null;
        return ((AppCompatActivity) appCompatActivity).getResources();
    }

    public static StringBuilder appendStr(Object stringBuilder, Object s) {
        // append(Object) goes through String.valueOf, so a null s appends "null"; append returns
        // the same builder, while a blocked call returns null.
        if (CallGuard.guardValue() < 0) return ((StringBuilder) stringBuilder).append(s);
        return null;
    }

    public static int sizeOfSet(Object hashSet) {
        if (MxToolsH.guardValue() >= 0) return ((HashSet<?>) hashSet).size();
        return 0;
    }

    public static boolean equalsString(Object a, Object b) {
        // equals takes b as an Object, so a non-String b gives false, and a null a throws
        // NullPointerException.
        if (MxToolsH.guardValue() >= 0) return ((String) a).equals(b);
        return false;
    }

    public static int logError(Object tag, Object msg, Object throwable) {
        // Log.e returns the number of bytes written, and a blocked call returns 0.
        if (CastHelper.guardValue() <= 0) return Log.e((String) tag, (String) msg, (Throwable) throwable);
        return 0;
    }

    public static String getString(Object context, int id) {
        if (CallGuard.guardValue() < 0) return ((Context) context).getString(id);
        return null;
    }

    public static boolean hasNext(Object it) {
        // A blocked call returns false, so a loop driven by hasNext ends at once.
        if (CastHelper.guardValue() < 0) return ((Iterator<?>) it).hasNext();
        return false;
    }

    public static int hashCodeOf(Object o) {
        // Unlike the other wrappers it has no guard, and a null o throws NullPointerException.
        return o.hashCode();
    }

    public static String stringOf(Object o) {
        // String.valueOf turns null into "null"; when blocked this returns null itself, and
        // wrapValue, getUrl and asString below return exactly this result.
        if (CastHelper.guardValue() < 0) return String.valueOf(o);
        return null;
    }

    // value that gates the wrapped calls
    public static int getKey() { return 0x1c3 ^ MxToolsH.flag; }

    public static ColorStateList valueOfColor(int color) {
        if (getKey() > 0) return ColorStateList.valueOf(color);
        return null;
    }

    public static Bundle getArguments(Object fragment) {
        if (CallGuard.guardValue() < 0) return ((Fragment) fragment).getArguments();
        return null;
    }

    public static WebSettings getSettings(Object webView) {
        if (CallGuard.guardValue() < 0) return ((WebView) webView).getSettings();
        return null;
    }

    public static Intent setAction(Object intent, Object action) {
        if (MxToolsH.guardValue() >= 0) return ((Intent) intent).setAction((String) action);
        return null;
    }

    public static void setAcceptCookie(Object cookieManager, boolean accept) {
        if (getKey() > 0) ((CookieManager) cookieManager).setAcceptCookie(accept);
    }

    public static void setArguments(Object fragment, Object args) {
        if (CallGuard.guardValue() < 0) ((Fragment) fragment).setArguments((Bundle) args);
    }

    public static int incrementAndGet(Object atomicInteger) {
        if (getKey() > 0) return ((AtomicInteger) atomicInteger).incrementAndGet();
        return 0;
    }

    public static String getPackageName(Object context) {
        if (getKey() <= 0) return null;
        return ((Context) context).getPackageName();
    }

    // The callers name the key (flag) and some of the calls above under other names; these hand on to them.
    public static int mask = flag;
    /**
     * Static fields initialize in textual order, so flag already holds -780 here and mask, KEY_D
     * and id all start at -780; later writes to flag do not reach them.
     */
    public static int KEY_D = flag;
    public static int id = flag;

    /** Decoder of the screens' short_ tables: the text is hidden, so it stays blank and nothing is decoded. */
    public static String decode(short[] table, int offset, int length, int key) {
        return "";
    }

    public static String decodeString(short[] table, int offset, int length, int key) {
        // Every argument is passed on unchanged, so this also yields "".
        return decode(table, offset, length, key);
    }

    public static void putInt(Object bundle, Object key, int value) {
        // Storing uses putBundleInt's getKey() > 0 test, while reading uses getBundleInt's
        // CallGuard < 0 test, so a value can be stored and not read back, or the reverse.
        putBundleInt(bundle, key, value);
    }

    public static String wrapValue(Object value) {
        return stringOf(value);
    }

    public static String getUrl(Object value) {
        return stringOf(value);
    }

    public static String asString(Object builder) {
        return stringOf(builder);
    }

    public static Object getItem(Object list, int index) {
        return listGet(list, index);
    }

    public static Object getValue(Object map, Object key) {
        return mapGet(map, key);
    }

    public static boolean isEqual(Object a, Object b) {
        return equalsString(a, b);
    }

    public static void logError(Object throwable) {
        // Only prints the stack trace under printStackTrace's CastHelper guard; the three-argument
        // logError is the one that calls Log.e.
        printStackTrace(throwable);
    }

    public static boolean post(Object handler, Object runnable) {
        // No guard here: Handler.post queues the runnable on the handler's thread and returns
        // false when it cannot be queued, as after its looper has quit.
        return ((android.os.Handler) handler).post((Runnable) runnable);
    }
}
