/*
 * Loads url in a fresh JavaScript-enabled WebView and checks each resource request against
 * videoUrlRule. The first match, or the timeout, ends the attempt through finish, which tears the
 * WebView down and calls the listener once. Callers set url, timeout, the rule and the listener
 * first, then call start on the main thread, since it builds a WebView.
 */
package loader;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import retry.VideoUrlRule;
import videoparse.PlayInfo;
import videoparse.ViewBridge;

/**
 * Loads a parse address in a hidden WebView and watches the page's requests: the first one the rule takes as
 * a video is handed to the listener; none within the timeout gives the listener's message.
 */
public class VideoParseLoader {
    public static VideoParseLoader instance;
    /**
     * When set and not empty, this becomes the user agent of every loader started afterwards.
     */
    public static String deviceInfo;

    public final Activity activity;
    public long timeout;
    public ViewBridge listener;
    public VideoUrlRule videoUrlRule;
    public String url;

    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * On timeout, finish runs with null, which reports failure through showMessage.
     */
    private final Runnable timeoutTask = () -> finish(null);
    private WebView webView;

    public VideoParseLoader(Activity activity) {
        this.activity = activity;
    }

    @SuppressLint("SetJavaScriptEnabled")
    public void start() {
        // A repeated start first tears down the previous WebView and timer, so only one attempt is
        // ever live.
        stop();
        webView = new WebView(activity);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        if (deviceInfo != null && !deviceInfo.isEmpty()) {
            webView.getSettings().setUserAgentString(deviceInfo);
        }
        // Remembers which WebView this client belongs to, so a match posted after a restart or
        // stop is dropped.
        final WebView page = webView;
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
                // Called on a WebView worker thread for every request the page makes, not only the
                // main document. That is why matches are posted to the main-looper handler.
                String address = request.getUrl().toString();
                if (videoUrlRule != null && videoUrlRule.accept(address)) {
                    handler.post(() -> {
                        // Several matching requests may be posted. The first one's finish replaces
                        // webView, so the later ones fail this check and the listener runs once.
                        if (webView == page) {
                            finish(address);
                        }
                    });
                }
                // Returning the default response lets the request load normally; it is only
                // observed.
                return super.shouldInterceptRequest(view, request);
            }
        });
        // The timer starts before loading. With timeout left at 0, it fires on the next main-loop
        // turn.
        handler.postDelayed(timeoutTask, timeout);
        webView.loadUrl(url);
    }

    private void finish(String address) {
        // Stopping first keeps the timer from firing after a match, and removes the WebView before
        // the listener runs.
        stop();
        if (listener == null) {
            return;
        }
        if (address == null) {
            listener.showMessage();
        } else {
            listener.showVideo(new PlayInfo(address));
        }
    }

    public void stop() {
        // Also works when idle: removing an unposted callback does nothing, and a null webView is
        // skipped.
        handler.removeCallbacks(timeoutTask);
        if (webView != null) {
            webView.stopLoading();
            webView.destroy();
            webView = null;
        }
    }
}
