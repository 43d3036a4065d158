/*
 * Subtype of ParseResult that carries the found URL to the screen that plays it.
 */
package videoparse;

import parse.ParseResult;

/** The address the video parse found, handed to the screen that plays it. */
public class PlayInfo extends ParseResult {
    public PlayInfo(String url) {
        super(url);
    }
}
