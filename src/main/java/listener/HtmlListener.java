/*
 * A single-method callback that takes a page's HTML text and returns a boolean.
 */
package listener;

/** Receives the HTML of a page that a {@link web.SearchWebView} has finished loading. */
public interface HtmlListener {

    boolean onHtmlLoaded(String html);
}
