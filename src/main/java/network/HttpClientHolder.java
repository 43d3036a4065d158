/*
 * Keeps the single OkHttpClient in a static field, set once at start, either directly or from the
 * client field of an httpclient.HttpClient.
 */
package network;

import okhttp3.OkHttpClient;

/** Holds the HTTP client that the application builds at start; every request goes through it. */
public final class HttpClientHolder {

    /**
     * Null until a setter runs; PreparedRequest.enqueue calls newCall on it for every request, so
     * a setter must run before any request is enqueued.
     */
    private static OkHttpClient client;

    public static void setClient(OkHttpClient httpClient) {
        client = httpClient;
    }

    /** The application's call: the client built through httpclient.HttpClientBuilder. */
    public static void setClient(httpclient.HttpClient httpClient) {
        client = httpClient.client;
    }

    public static OkHttpClient getClient() {
        return client;
    }
}
