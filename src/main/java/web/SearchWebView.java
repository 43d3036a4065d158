package web;

import android.content.Context;
import android.webkit.WebView;

import listener.ItemViewListener;

/** A WebView that is never shown: it loads a page and hands the page's HTML to its callback. */
public class SearchWebView extends WebView {

    private ItemViewListener htmlCallback;

    public SearchWebView(Context context) {
        super(context);
    }

    public void setHtmlCallback(ItemViewListener htmlCallback) {
        this.htmlCallback = htmlCallback;
    }

    /** Hands a loaded page's HTML to the callback, on the main thread. */
    public void deliverHtml(String html) {
        post(() -> {
            if (htmlCallback != null) {
                htmlCallback.onHtmlLoaded(html);
            }
        });
    }
}
