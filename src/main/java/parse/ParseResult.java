/*
 * Immutable holder of one media URL, exposed through getUrl as a VideoParseHelper.VideoLink.
 */
package parse;

import com.lornerex.activity.tools.VideoParseHelper;

/** A media address found by a parse. */
public class ParseResult implements VideoParseHelper.VideoLink {
    public final String url;

    public ParseResult(String url) {
        this.url = url;
    }

    public String getUrl() {
        return url;
    }
}
