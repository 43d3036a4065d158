package network;

import okhttp3.OkHttpClient;

/** Holds the HTTP client that the application builds at start; every request goes through it. */
public final class HttpClientHolder {

    private static OkHttpClient client;

    public static void setClient(OkHttpClient httpClient) {
        client = httpClient;
    }

    public static OkHttpClient getClient() {
        return client;
    }
}
