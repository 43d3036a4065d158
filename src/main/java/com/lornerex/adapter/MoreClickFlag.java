/*
 * Immutable FlagInterface value whose only state is the int set at construction.
 */
package com.lornerex.adapter;

/** A flag listener handed to the music adapters; it carries its kind only. */
public final class MoreClickFlag implements FlagInterface {
    public final int kind;

    public MoreClickFlag(int kind) {
        this.kind = kind;
    }
}
