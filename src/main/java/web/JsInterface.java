/*
 * Bridges a page script's HTML back into Java for a SearchWebView.
 */
package web;

import android.webkit.JavascriptInterface;
import android.webkit.WebView;

/** The object that a page's script reaches: it passes the page's HTML on to the search web view. */
public class JsInterface {

    private final WebView webView;

    public JsInterface(WebView webView) {
        this.webView = webView;
    }

    /**
     * Script can call this method only because of the annotation; the call arrives on a WebView
     * background thread, which is why deliverHtml posts to the main thread.
     */
    @JavascriptInterface
    public void onHtmlLoaded(String html) {
        // A WebView that is not a SearchWebView silently drops the HTML.
        if (webView instanceof SearchWebView) {
            ((SearchWebView) webView).deliverHtml(html);
        }
    }
}
