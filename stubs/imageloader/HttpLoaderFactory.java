// Stand-in: the app's renamed piece of Glide's OkHttpUrlLoader.Factory (okhttp3-integration); Glide fetches URLs through the given client.
package imageloader;

import com.bumptech.glide.integration.okhttp3.OkHttpUrlLoader;

import httpclient.HttpClient;

public final class HttpLoaderFactory extends OkHttpUrlLoader.Factory {
    public HttpLoaderFactory(HttpClient client) {
        super(client);
    }
}
