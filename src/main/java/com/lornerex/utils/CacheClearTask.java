/*
 * Empties the app's internal and external cache folders on whatever thread runs it, then posts the
 * callback to its activity's main thread. The action must be a CacheClearedCallback, because run
 * casts it, takes the folders from its activity and hands it to runOnUiThread.
 */
package com.lornerex.utils;

import com.lornerex.fragment.CacheClearedCallback;

import java.io.File;

/** Work run off the main thread; kind 0 empties the app's cache folders, then hands the callback to the main thread. */
public final class CacheClearTask implements Runnable {
    public final Object action;
    public final int kind;

    public CacheClearTask(Object action, int kind) {
        this.action = action;
        this.kind = kind;
    }

    @Override
    public void run() {
        // The switch has only a default branch, so every kind value clears the caches.
        switch (kind) {
            default:
                CacheClearedCallback done = (CacheClearedCallback) action;
                clear(done.activity.getCacheDir());
                clear(done.activity.getExternalCacheDir());
                done.activity.runOnUiThread(done);
        }
    }

    /**
     * Depth-first: a folder's contents go before the folder, because a folder must be empty to
     * delete. The top folder is kept, and a null or unlistable folder ends quietly.
     */
    private static void clear(File dir) {
        File[] children = dir == null ? null : dir.listFiles();
        if (children == null) {
            return;
        }
        for (File child : children) {
            clear(child);
            child.delete();
        }
    }
}
