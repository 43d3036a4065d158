/*
 * Returns the constant -1 on every call, so a check for a negative value always passes.
 */
package com.lornerex.fragment;

/**
 * Guard read by the wrapped calls in ViewCallHelper and WrappedCalls: each call runs only while this
 * value has the sign its caller checks for (negative), so it is kept negative.
 */
public class CallGuard {
    public static int guardValue() {
        return -1;
    }
}
