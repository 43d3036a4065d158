// Stand-in: the app's renamed piece of OkHttp's Request; hands on to okhttp3.
package http;

public final class Request {
    public final okhttp3.Request request;

    public Request(RequestBuilder builder) {
        request = builder.builder.build();
    }
}
