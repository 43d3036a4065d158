/*
 * One-line pass-throughs to PopupMenu for reading its menu, setting the item-click listener and
 * showing it. The listener has to be set before showMenu for the first clicks to be handled.
 * decodeSlice returns blank text for every argument.
 */
package com.lornerex.fragment;

import android.view.Menu;

import androidx.appcompat.widget.PopupMenu;

/** The popup-menu calls of the download screen, and its reads of hidden texts (blank, as all hidden texts are). */
public class PopupCallHelper {
    /** Only feeds the hidden-text reads below. */
    public static int key;

    public static String decodeSlice(short[] table, int offset, int key, int length) {
        return "";
    }

    public static Menu getMenu(PopupMenu popupMenu) {
        return popupMenu.getMenu();
    }

    public static void setMenuListener(PopupMenu popupMenu, PopupMenu.OnMenuItemClickListener listener) {
        popupMenu.setOnMenuItemClickListener(listener);
    }

    public static void showMenu(PopupMenu popupMenu) {
        popupMenu.show();
    }
}
