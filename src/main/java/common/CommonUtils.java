/*
 * Two static helpers. One returns PathProvider's root path as the download folder; the other
 * throws IllegalArgumentException.
 */
package common;

import storage.PathProvider;

/** Small shared helpers of the short-video screen: the download folder's root and the argument check's failure. */
public final class CommonUtils {
    private CommonUtils() {
    }

    /** The folder downloads are saved under (the root of the shared storage, as the other download paths). */
    public static String getDownloadDir() {
        return PathProvider.getRootPath();
    }

    /**
     * Never returns normally, so a failed check can end with it.
     */
    public static void illegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }
}
