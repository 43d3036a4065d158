package com.lornerex.utils;

/** The one app-wide instance that BaseActivity creates on first use and hands to every screen. */
public final class SharedInstance {
    public static SharedInstance instance;

    public SharedInstance() {
    }
}
