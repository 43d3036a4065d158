/*
 * Returns the external storage root as an absolute path, creates folders, and logs errors under
 * the "PathProvider" tag.
 */
package storage;

import android.os.Environment;
import android.util.Log;

import java.io.File;

/** Where the app keeps its files: the root of the shared storage, and the folders under it. */
public final class PathProvider {
    private PathProvider() {
    }

    public static String getRootPath() {
        return Environment.getExternalStorageDirectory().getAbsolutePath();
    }

    public static boolean makeDirs(String path) {
        File dir = new File(path);
        // isDirectory is checked first because mkdirs returns false for a folder that already
        // exists; a path held by a regular file gives false.
        return dir.isDirectory() || dir.mkdirs();
    }

    public static void handleError(Exception e) {
        // String.valueOf turns a null message into text, so Log.e still gets a string.
        Log.e("PathProvider", String.valueOf(e.getMessage()), e);
    }
}
