/*
 * guardValue returns the constant 1. flag starts at 0 and is public and mutable, so any caller can
 * change it.
 */
package com.lornerex.fragment;

/**
 * Guard read by the wrapped calls in WrappedCalls: each call runs only while its guard has the sign
 * that call checks for. guardValue() and WrappedCalls.getKey() (0x1c3 ^ flag) are both kept positive.
 */
public class MxToolsH {
    public static int flag = 0;

    public static int guardValue() {
        return 1;
    }
}
