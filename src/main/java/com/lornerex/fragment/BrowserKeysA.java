/*
 * Cast-and-call helpers for untyped receivers: visibility, equality, the checked list position,
 * toasts, share intents and text reads. The class also holds the key fields and the blank
 * hidden-text readers. decodeString and decode both forward to decodeSlice, so all three return
 * the same blank text for any input. A receiver of the wrong type fails with ClassCastException at
 * the cast.
 */
package com.lornerex.fragment;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import java.util.Objects;

/**
 * Single-call wrappers the screens call with plain Object-typed receivers, and the key the callers XOR with
 * their masks (one value under the two names the callers use).
 */
public class BrowserKeysA {
    public static int KEY_E = 213;
    /**
     * Copied from KEY_E once, when the class initializes; a later change to KEY_E does not reach
     * id.
     */
    public static int id = KEY_E;

    /** Decoder of the screens' short_ tables: the text is hidden, so it stays blank and nothing is decoded. */
    public static String decodeSlice(short[] table, int offset, int length, int key) {
        return "";
    }

    public static String decodeString(short[] table, int offset, int length, int key) {
        return decodeSlice(table, offset, length, key);
    }

    public static String decode(short[] table, int offset, int length, int key) {
        return decodeSlice(table, offset, length, key);
    }

    public static void setTextHidden(Object textView, int visibility) {
        ((View) textView).setVisibility(visibility);
    }

    public static boolean isEqual(Object a, Object b) {
        // Objects.equals treats two nulls as equal and a single null as unequal, without throwing.
        return Objects.equals(a, b);
    }

    /** The update dialog's "forced" value under which its second button just closes it: not forced. */
    public static Boolean expectedFlag() {
        // Boxed so callers can compare it through isEqual with a Boolean that may be null; a null
        // forced value does not equal it.
        return Boolean.FALSE;
    }

    public static int indexOfChecked(Object listView) {
        // Returns ListView.INVALID_POSITION, which is -1, when nothing is checked, so callers must
        // check the result before using it as an index.
        return ((ListView) listView).getCheckedItemPosition();
    }

    public static Toast makeToast(Object context, Object text, int duration) {
        return Toast.makeText((Context) context, (CharSequence) text, duration);
    }

    public static Intent putExtra(Object intent, Object key, Object value) {
        return ((Intent) intent).putExtra((String) key, (String) value);
    }

    public static Intent setType(Object intent, Object type) {
        return ((Intent) intent).setType((String) type);
    }

    public static Intent createChooser(Object intent, Object title) {
        return Intent.createChooser((Intent) intent, (CharSequence) title);
    }

    public static CharSequence getText(Object textView) {
        return ((TextView) textView).getText();
    }
}
