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
    public static int seed = 797;

    public static boolean isDestroyed(Object o) {
        return CastHelper.level() <= 0 ? ((Activity) o).isDestroyed() : false;
    }

    public static boolean isShowing(Object o) {
        return RunGate.level() < 0 ? ((Dialog) o).isShowing() : false;
    }

    public static boolean addToList(Object o1, Object o2) {
        return FlowGate.level() >= 0 ? ((ArrayList) o1).add(o2) : false;
    }

    public static Object nextItem(Object o) {
        return CheckGate.level() > 0 ? ((Iterator) o).next() : null;
    }

    public static String getTag() {
        return FlowGate.level() > 0 ? "\u06e2\u06e4\u06df" : null;
    }

    public static int logWarning(Object o1, Object o2, Object o3) {
        return CastHelper.level() < 0 ? Log.w((String) o1, (String) o2, (Throwable) o3) : 0;
    }

    public static Intent setData(Object o1, Object o2) {
        return RunGate.level() < 0 ? ((Intent) o1).setData((Uri) o2) : null;
    }

    public static void startFragmentActivity(Object o1, Object o2) {
        if (RunGate.level() < 0) {
            ((Fragment) o1).startActivity((Intent) o2);
        }
    }

    public static Resources getResources(Object o) {
        return RunGate.level() <= 0 ? ((Context) o).getResources() : null;
    }

    public static DisplayMetrics getDisplayMetrics(Object o) {
        return RunGate.level() < 0 ? ((Resources) o).getDisplayMetrics() : null;
    }

    public static byte[] getBytes(Object o1, Object o2) {
        return RunGate.level() < 0 ? ((String) o1).getBytes((Charset) o2) : null;
    }

    public static Charset defaultCharset() {
        return CastHelper.level() <= 0 ? StandardCharsets.UTF_8 : null;
    }

    public static void setDownloadListener(Object o1, Object o2) {
        if (FlowGate.level() >= 0) {
            ((WebView) o1).setDownloadListener((DownloadListener) o2);
        }
    }

    public static String getUrl(Object o) {
        return FlowGate.level() >= 0 ? ((WebView) o).getUrl() : null;
    }

    public static PackageManager getPackageManager(Object o) {
        return CastHelper.level() < 0 ? ((Context) o).getPackageManager() : null;
    }

    public static Intent getIntent(Object activity) {
        return RunGate.level() <= 0 ? ((Activity) activity).getIntent() : null;
    }

    public static WindowManager.LayoutParams getWindowAttributes(Object o) {
        return CastHelper.level() < 0 ? ((Window) o).getAttributes() : null;
    }

    public static boolean endsWith(Object o1, Object o2) {
        return CastHelper.level() < 0 ? ((String) o1).endsWith((String) o2) : false;
    }

    public static float applyDimension(int unit, float value, Object o) {
        return CheckGate.level() > 0 ? TypedValue.applyDimension(unit, value, (DisplayMetrics) o) : 0.0F;
    }

    public static int getMask() {
        return 0x29f ^ CastHelper.mask;
    }

    public static MenuItem setIcon(Object o, int resId) {
        return CastHelper.level() < 0 ? ((MenuItem) o).setIcon(resId) : null;
    }

    public static Class getClassOf(Object o) {
        return RunGate.level() <= 0 ? o.getClass() : null;
    }

    public static ArrayList getStringArrayList(Object o1, Object o2) {
        return RunGate.level() < 0 ? ((Bundle) o1).getStringArrayList((String) o2) : null;
    }

    public static SharedPreferences getSharedPrefs(Object o1, Object o2, int mode) {
        return CastHelper.level() <= 0 ? ((Context) o1).getSharedPreferences((String) o2, mode) : null;
    }

    public static void setCancelable(Object o, boolean isCancellable) {
        if (CheckGate.level() >= 0) {
            ((Dialog) o).setCancelable(isCancellable);
        }
    }

    public static SharedPreferences.Editor putBoolean(Object o1, Object key, boolean value) {
        return RunGate.level() <= 0 ? ((SharedPreferences.Editor) o1).putBoolean((String) key, value) : null;
    }

    public static void setBackground(Object o1, Object o2) {
        if (FlowGate.level() > 0) {
            ViewCompat.setBackground((View) o1, (Drawable) o2);
        }
    }

    public static boolean removeAll(Object o1, Object o2) {
        return CastHelper.level() < 0 ? ((Set) o1).removeAll((Collection) o2) : false;
    }

    public static void clearList(Object o) {
        if (CheckGate.level() > 0) {
            ((ArrayList) o).clear();
        }
    }

    public static void showMenu(Object o) {
        if (CastHelper.level() <= 0) {
            ((PopupMenu) o).show();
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

    public static void setMenuItemClickListener(Object o1, Object listener) {
        if (FlowGate.level() > 0) {
            PopupMenu popup = (PopupMenu) o1;
            popup.setOnMenuItemClickListener((PopupMenu.OnMenuItemClickListener) listener);
        }
    }

    public static ExecutorService newSingleThreadExecutor() {
        return CastHelper.level() < 0 ? Executors.newSingleThreadExecutor() : null;
    }

    public static int hashOf(Object o) {
        return o.hashCode();
    }

    public static void setTitle(Object o1, Object o2) {
        if (RunGate.level() <= 0) {
            ((AlertDialog) o1).setTitle((CharSequence) o2);
        }
    }

    public static void setColor(Object o, int color) {
        if (RunGate.level() < 0) {
            ((GradientDrawable) o).setColor(color);
        }
    }

    public static CharSequence getText(Object o) {
        return RunGate.level() < 0 ? ((AppCompatTextView) o).getText() : null;
    }

    public static boolean postDelayed(Object o1, Object o2, long delay) {
        return CheckGate.level() > 0 ? ((View) o1).postDelayed((Runnable) o2, delay) : false;
    }

    public static void transitionToState(Object o, int state) {
        if (RunGate.level() < 0) {
            MotionLayout layout = (MotionLayout) o;
            layout.transitionToState(state);
        }
    }

    public static void startActivity(Object o1, Object o2) {
        if (CastHelper.level() <= 0) {
            Context context = (Context) o1;
            context.startActivity((Intent) o2);
        }
    }

    public static void setTransitionListener(Object o, Object listener) {
        if (CheckGate.level() >= 0) {
            ((MotionLayout) o).setTransitionListener((MotionLayout.TransitionListener) listener);
        }
    }

    public static int minOf(int a, int b) {
        return FlowGate.level() >= 0 ? Math.min(a, b) : 0;
    }

    public static void setItemAnimator(Object o1, Object o2) {
        if (CastHelper.level() <= 0) {
            RecyclerView recyclerView = (RecyclerView) o1;
            recyclerView.setItemAnimator((RecyclerView.ItemAnimator) o2);
        }
    }

    public static String trim(Object o) {
        return CheckGate.level() > 0 ? ((String) o).trim() : null;
    }

    public static AlertDialog showDialog(Object o) {
        return RunGate.level() <= 0 ? ((AlertDialog.Builder) o).show() : null;
    }

    public static StringBuilder appendString(Object o1, Object stringToAppend) {
        return CheckGate.level() > 0 ? ((StringBuilder) o1).append((String) stringToAppend) : null;
    }

    public static Object putValue(Object o1, Object o2, Object o3) {
        return CastHelper.level() <= 0 ? ((HashMap) o1).put(o2, o3) : null;
    }

    public static void setHomeAsUpEnabled(Object o1, boolean enabled) {
        if (RunGate.level() <= 0) {
            ((ActionBar) o1).setDisplayHomeAsUpEnabled(enabled);
        }
    }

    public static void setColorFilter(Object o1, int color) {
        if (RunGate.level() < 0) {
            ((ImageView) o1).setColorFilter(color);
        }
    }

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
            bytes[i] ^= key.charAt(i % keyLength);
        }
        return new String(bytes);
    }

    public static void reload(Object o) {
        if (RunGate.level() <= 0) {
            ((WebView) o).reload();
        }
    }

    public static void notifyItemRangeInserted(Object o1, int positionStart, int itemCount) {
        if (RunGate.level() <= 0) {
            ((RecyclerView.Adapter) o1).notifyItemRangeInserted(positionStart, itemCount);
        }
    }

    public static ListView getListView(Object o) {
        return CheckGate.level() >= 0 ? ((AlertDialog) o).getListView() : null;
    }

    public static Menu getMenu(Object o) {
        return RunGate.level() <= 0 ? ((PopupMenu) o).getMenu() : null;
    }

    public static boolean addToSet(Object o1, Object o2) {
        return CastHelper.level() < 0 ? ((HashSet) o1).add(o2) : false;
    }

    // The callers name the key (seed) and some of the calls above under other names; these hand on to them.
    public static int mask = seed;
    public static int KEY_A = seed;
    public static int keyOffset = seed;
    public static int id = seed;

    /** Decoder of the screens' short_ tables: the text is hidden, so it stays blank and nothing is decoded. */
    public static String decode(short[] table, int offset, int length, int key) {
        return "";
    }

    public static String decodeString(short[] table, int offset, int length, int key) {
        return decode(table, offset, length, key);
    }

    public static String decodeSlice(short[] table, int offset, int length, int key) {
        return decode(table, offset, length, key);
    }

    public static void setMotionState(Object layout, int state) {
        transitionToState(layout, state);
    }

    public static StringBuilder appendText(Object builder, Object text) {
        return appendString(builder, text);
    }

    public static ListView listViewOf(Object dialog) {
        return getListView(dialog);
    }

    /** The text of a text view (the app details' WebView download names its file by the shown name). */
    public static String getUrlString(Object textView) {
        return String.valueOf(getText(textView));
    }

    public static void notifyRange(Object adapter, int positionStart, int itemCount) {
        notifyItemRangeInserted(adapter, positionStart, itemCount);
    }

    public static void notifyDataSetChanged(Object adapter) {
        notifyDataChanged(adapter);
    }

    public static void startActivityFrom(Object fragment, Object intent) {
        startFragmentActivity(fragment, intent);
    }

    public static android.os.Handler mainHandler() {
        return new android.os.Handler(android.os.Looper.getMainLooper());
    }

    public static MenuItem addMenuItem(Object menu, int groupId, int itemId, int order, Object title) {
        return ((Menu) menu).add(groupId, itemId, order, (CharSequence) title);
    }
}
