// Stand-in: the app's renamed piece of OkHttp's Request.Builder; hands on to okhttp3.
package http;

public final class RequestBuilder {
    final okhttp3.Request.Builder builder = new okhttp3.Request.Builder();

    /** The caller passes 0; the value selects nothing here. */
    public RequestBuilder(int unused) {
    }

    public RequestBuilder url(String url) {
        builder.url(url);
        return this;
    }

    public RequestBuilder header(String name, String value) {
        builder.header(name, value);
        return this;
    }
}
