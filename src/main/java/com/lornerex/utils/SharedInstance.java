/*
 * A mutable static field that stays null until something assigns it.
 */
package com.lornerex.utils;

/** The one app-wide instance that every screen holds as its appManager. */
public final class SharedInstance {
    public static SharedInstance instance;
}
