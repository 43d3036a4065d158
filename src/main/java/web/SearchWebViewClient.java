/*
 * Reads the page's full markup once loading finishes. The script result arrives as a JSON-encoded
 * string, is decoded to plain text, and goes to SearchWebView.deliverHtml; any other result is
 * passed on as an empty string.
 */
package web;

import android.util.JsonReader;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import java.io.IOException;
import java.io.StringReader;

/** When a page has finished loading, reads its HTML and hands it to the search web view's callback. */
public class SearchWebViewClient extends WebViewClient {

    /**
     * The value of this expression is the whole page markup, including the html element itself.
     */
    static final String READ_HTML = "document.documentElement.outerHTML";

    private final SearchWebView searchWebView;

    public SearchWebViewClient(SearchWebView searchWebView) {
        this.searchWebView = searchWebView;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        // onPageFinished can fire more than once per load, such as after redirects, and each call
        // delivers its own HTML.
        view.evaluateJavascript(READ_HTML, result -> searchWebView.deliverHtml(decode(result)));
    }

    /** The script's result comes back as a JSON value: a quoted string, or null. */
    static String decode(String result) {
        // A JSON null arrives as the unquoted text null, so it fails the quote test and gives "",
        // as does a null result.
        if (result == null || !result.startsWith("\"")) {
            return "";
        }
        try (JsonReader reader = new JsonReader(new StringReader(result))) {
            reader.setLenient(true);
            return reader.nextString();
        } catch (IOException e) {
            return "";
        }
    }
}
