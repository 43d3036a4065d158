/*
 * Keeps a set of download ids as strings in a private preferences file. add and removeTask each
 * load a copy, change it, and write it back only when it changed. All methods lock the class, so
 * these read-modify-write steps never interleave within the process.
 */
package com.lornerex.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.arialyy.aria.core.task.DownloadTask;

import java.util.HashSet;
import java.util.Set;

/** Keeps the ids of the Aria download tasks still under way, so they can be resumed after the process is killed. */
public class DownloadIdStore {
    private static final String PREFS = "download_ids";
    private static final String KEY_IDS = "ids";

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    public static synchronized HashSet<String> loadIds(Context context) {
        Set<String> ids = prefs(context).getStringSet(KEY_IDS, null);
        // The set is copied so that the caller may change it without touching the one the
        // preferences hold.
        return ids == null ? new HashSet<>() : new HashSet<>(ids);
    }

    public static synchronized void saveIds(Context context, HashSet<String> ids) {
        // commit writes synchronously, so the ids are stored before the call returns.
        prefs(context).edit().putStringSet(KEY_IDS, new HashSet<>(ids)).commit();
    }

    public static synchronized void add(Context context, long id) {
        HashSet<String> ids = loadIds(context);
        if (ids.add(String.valueOf(id))) {
            saveIds(context, ids);
        }
    }

    public static synchronized void removeTask(Context context, DownloadTask task) {
        // A task without an entity has no id to remove, so it is ignored.
        if (task == null || task.getEntity() == null) {
            return;
        }
        HashSet<String> ids = loadIds(context);
        if (ids.remove(String.valueOf(task.getEntity().getId()))) {
            saveIds(context, ids);
        }
    }
}
