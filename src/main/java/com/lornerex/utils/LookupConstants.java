/*
 * Holds two public strings, computed once when the class loads by the xorStrings helper.
 */
package com.lornerex.utils;

import com.bumptech.glide.u62bu64au63au647;

/** The two keys Application hands to the statistics service at start. Hidden strings: blank at run time. */
public final class LookupConstants {
    public static final String primaryKey = u62bu64au63au647.xorStrings("", "");
    public static final String secondaryKey = u62bu64au63au647.xorStrings("", "");
}
