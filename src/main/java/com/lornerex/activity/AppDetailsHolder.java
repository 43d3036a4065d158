/*
 * Wraps one details screen so DispatchRunnable receives it as its single target.
 */
package com.lornerex.activity;

/** The details screen a page result is shown on (DispatchRunnable kind 0). */
public final class AppDetailsHolder {
    public final AppDetailsActivity target;

    public AppDetailsHolder(AppDetailsActivity target) {
        this.target = target;
    }
}
