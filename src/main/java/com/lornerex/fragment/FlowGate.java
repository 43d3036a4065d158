/*
 * Returns the constant 1 on every call, so a check for a positive value always passes.
 */
package com.lornerex.fragment;

/**
 * Guard read by the wrapped calls in ViewCallHelper and WrappedCalls: each call runs only while this
 * value has the sign its caller checks for (positive), so it is kept positive.
 */
public class FlowGate {
    public static int level() {
        return 1;
    }
}
