/*
 * Public and mutable, so any change alters every value its readers derive from it by XOR.
 */
package com.lornerex.fragment;

/** The key the app list XORs with its masks (page size 20 = mask ^ 0xfffffc3b, as ViewCallHelper.mask ^ 0x309). */
public class ConstantTable {
    public static int mask = 0xfffffc2f;
}
