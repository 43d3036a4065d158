/*
 * Two unrelated static helpers. createCornerTreatment maps a corner-family number to a Material
 * corner treatment. cacheSize adds up the bytes in the internal and external cache folders
 * recursively and formats the total for display.
 */
package com.bumptech.glide;

import android.content.Context;
import android.text.format.Formatter;

import com.google.android.material.shape.CornerTreatment;
import com.google.android.material.shape.CutCornerTreatment;
import com.google.android.material.shape.RoundedCornerTreatment;

import java.io.File;

/** Two static helpers of the app: a corner treatment and the cache size. */
public final class AppHelpers {
    private AppHelpers() {
    }

    /** The corner treatment of a corner family: 0 rounded, 1 cut. */
    public static CornerTreatment createCornerTreatment(int cornerFamily) {
        // Any value other than 1, such as 0 or 5, gives a rounded corner.
        return cornerFamily == 1 ? new CutCornerTreatment() : new RoundedCornerTreatment();
    }

    /** The size of the app's caches (internal and external cache folders), formatted for display. */
    public static String cacheSize(Context context) throws Exception {
        long size = sizeOf(context.getCacheDir());
        File external = context.getExternalCacheDir();
        // getExternalCacheDir returns null when shared storage is not available; then only the
        // internal cache is counted.
        if (external != null) {
            size += sizeOf(external);
        }
        return Formatter.formatFileSize(context, size);
    }

    private static long sizeOf(File file) {
        // A null or missing path counts as 0 bytes.
        if (file == null || !file.exists()) {
            return 0;
        }
        if (file.isFile()) {
            return file.length();
        }
        long size = 0;
        File[] children = file.listFiles();
        // listFiles returns null when a folder cannot be read, and that folder then adds 0. Nested
        // folders are summed by recursion, so a folder holding files of 100 and 200 bytes counts
        // 300.
        if (children != null) {
            for (File child : children) {
                size += sizeOf(child);
            }
        }
        return size;
    }
}
