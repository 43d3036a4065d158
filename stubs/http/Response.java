// Stand-in: the app's renamed piece of OkHttp's Response; hands on to okhttp3.
package http;

import java.io.Closeable;

import okhttp3.Headers;
import okhttp3.ResponseBody;

public final class Response implements Closeable {
    public final okhttp3.Response response;
    public final int code;
    public final Headers headers;
    public final ResponseBody body;

    public Response(okhttp3.Response response) {
        this.response = response;
        code = response.code();
        headers = response.headers();
        body = response.body();
    }

    @Override
    public void close() {
        response.close();
    }
}
