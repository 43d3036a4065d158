/*
 * Runs one built OkHttp request asynchronously on the client from HttpClientHolder. A network
 * error, a non-2xx status or a failure while reading the body reaches RequestCallback.onFailure,
 * and a successful body reaches onSuccess. Both callbacks are posted to the main looper.
 */
package requests;

import android.os.Handler;
import android.os.Looper;

import java.io.IOException;

import network.HttpClientHolder;
import network.RequestCallback;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Request;
import okhttp3.Response;

/** A built request: runs it on the shared client and hands the body or the failure to the callback. */
public final class PreparedRequest {

    /**
     * OkHttp calls back on its own worker threads, so every result is posted through this
     * main-looper handler before the callback sees it.
     */
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    public final Request request;

    public PreparedRequest(Request request) {
        this.request = request;
    }

    public void enqueue(final RequestCallback callback) {
        HttpClientHolder.getClient().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                MAIN.post(() -> callback.onFailure(e));
            }

            @Override
            public void onResponse(Call call, Response response) {
                // try-with-resources closes the response on every path, including the thrown
                // non-2xx case, which frees its connection.
                try (Response r = response) {
                    if (!r.isSuccessful()) {
                        // A non-2xx status becomes an IOException, so the callback handles it like
                        // a network error; a 404, for example, gives a message starting "HTTP 404
                        // for" followed by the URL.
                        throw new IOException("HTTP " + r.code() + " for " + r.request().url());
                    }
                    // The body is read fully here on the worker thread, because string() performs
                    // network I/O that must not run on the main thread.
                    String body = r.body().string();
                    MAIN.post(() -> callback.onSuccess(body));
                } catch (IOException e) {
                    MAIN.post(() -> callback.onFailure(e));
                }
            }
        });
    }

    /**
     * Same as enqueue: it returns at once and does not block for the response.
     */
    public void execute(RequestCallback callback) {
        enqueue(callback);
    }
}
