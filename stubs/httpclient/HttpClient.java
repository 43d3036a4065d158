// Stand-in: the app's renamed piece of OkHttp's OkHttpClient; hands on to okhttp3.
package httpclient;

import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;

public final class HttpClient implements Call.Factory {
    public final OkHttpClient client;

    public HttpClient(HttpClientBuilder builder) {
        // Never reads routeCache; OkHttp's builder resets its own route database when the verifier
        // changes.
        client = builder.builder
                .writeTimeout(builder.writeTimeout, TimeUnit.MILLISECONDS)
                .retryOnConnectionFailure(builder.retryOnFailure)
                .followRedirects(builder.followRedirects)
                .followSslRedirects(builder.followSslRedirects)
                .hostnameVerifier(builder.hostnameVerifier)
                .build();
    }

    @Override
    public Call newCall(Request request) {
        return client.newCall(request);
    }
}
