/*
 * Loads a page off-screen and passes its HTML to an HtmlListener. SearchWebViewClient and
 * JsInterface both call deliverHtml, and deliverHtml always hands the HTML to the listener on the
 * main thread.
 */
package web;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.webkit.WebView;

import listener.HtmlListener;

/** A WebView that is never shown: it loads a page and hands the page's HTML to its callback. */
public class SearchWebView extends WebView {

    /** The view is never attached to a window, so its own post() would hold the task until it is: post to the main thread. */
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    /**
     * May be null or replaced at any time; the value is read only when the posted task runs.
     */
    private HtmlListener htmlCallback;

    public SearchWebView(Context context) {
        super(context);
    }

    public void setHtmlCallback(HtmlListener htmlCallback) {
        this.htmlCallback = htmlCallback;
    }

    /** Hands a loaded page's HTML to the callback, on the main thread. */
    public void deliverHtml(String html) {
        // The callback field is read inside the posted task, so whichever listener is set when the
        // task runs receives the HTML, and a null listener drops it.
        MAIN.post(() -> {
            if (htmlCallback != null) {
                htmlCallback.onHtmlLoaded(html);
            }
        });
    }
}
