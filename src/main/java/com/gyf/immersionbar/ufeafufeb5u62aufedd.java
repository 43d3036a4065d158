/*
 * A final class with no members whose private constructor keeps it from being created outside
 * itself.
 */
package com.gyf.immersionbar;

/** An ImmersionBar type under this name: so far only the return type of a native member of the splash screen. */
public final class ufeafufeb5u62aufedd {
    private ufeafufeb5u62aufedd() {
    }
}
