/*
 * A Runnable that does nothing, for places that need a job but have none to run.
 */
package com.lornerex.utils;

/** A job that does nothing: the permission prompt shown where no job waits for it (AppUtils.requestPermissionDialog). */
public final class EmptyRunnable implements Runnable {
    @Override
    public void run() {
    }
}
