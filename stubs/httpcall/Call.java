// Stand-in: the app's renamed piece of OkHttp's RealCall; hands on to okhttp3.
package httpcall;

import java.io.IOException;

import http.Request;
import http.Response;
import httpclient.HttpClient;

public final class Call {
    private final okhttp3.Call call;

    public Call(HttpClient client, Request request) {
        call = client.newCall(request.request);
    }

    public Response execute() throws IOException {
        return new Response(call.execute());
    }
}
