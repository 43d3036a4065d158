// Stand-in: the app's renamed piece of OkHttp's OkHttpClient.Builder; hands on to okhttp3.
package httpclient;

import java.util.concurrent.TimeUnit;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.X509TrustManager;

import okhttp3.OkHttpClient;
import okhttp3.internal.tls.OkHostnameVerifier;

public final class HttpClientBuilder {
    final OkHttpClient.Builder builder = new OkHttpClient.Builder();
    /** Write timeout in milliseconds (OkHttp's default is ten seconds). */
    public int writeTimeout = 10_000;
    public boolean retryOnFailure = true;
    public boolean followRedirects = true;
    public boolean followSslRedirects = true;
    public HostnameVerifier hostnameVerifier = OkHostnameVerifier.INSTANCE;
    /** OkHttp's route database; callers drop it when they change the verifier, and OkHttp makes a new one. */
    public Object routeCache;

    public HttpClientBuilder connectTimeout(long timeout, TimeUnit unit) {
        builder.connectTimeout(timeout, unit);
        return this;
    }

    public HttpClientBuilder readTimeout(long timeout, TimeUnit unit) {
        builder.readTimeout(timeout, unit);
        return this;
    }

    public HttpClientBuilder sslSocketFactory(SSLSocketFactory factory, X509TrustManager trustManager) {
        builder.sslSocketFactory(factory, trustManager);
        return this;
    }
}
