/*
 * Decides whether a request address from a parsed page is a video by its path's file extension.
 */
package retry;

import java.util.Locale;

/** Which requests of a parsed page are the video: kind 27 takes media streams and files. */
public class VideoUrlRule {
    public final int kind;

    public VideoUrlRule(int kind) {
        this.kind = kind;
    }

    /**
     * The kind field is not consulted; every instance applies the same extension test.
     */
    public boolean accept(String url) {
        if (url == null) {
            return false;
        }
        String path = url.toLowerCase(Locale.ROOT);
        // The query is cut off before the extension test, so "/v.MP4?t=1" becomes "/v.mp4" and is
        // accepted.
        int query = path.indexOf('?');
        if (query >= 0) {
            path = path.substring(0, query);
        }
        return path.endsWith(".m3u8") || path.endsWith(".mp4") || path.endsWith(".flv");
    }
}
