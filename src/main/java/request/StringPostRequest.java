/*
 * Builds a POST whose body is the content string typed with mediaType, while the parameters go
 * into the URL's query through RequestParams.withQuery and the headers are applied through
 * withHeaders. The caller sets content and mediaType on the public fields before calling build().
 */
package request;

import java.util.Map;

import model.RequestParams;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;

/** A POST whose body is one string (JSON from the callers) of the given media type. */
public final class StringPostRequest {

    public static final MediaType DEFAULT_MEDIA_TYPE = MediaType.get("text/plain;charset=utf-8");

    public final String url;
    public final Map<String, String> params;
    public final Map<String, String> headers;
    public String content;
    public MediaType mediaType;

    public StringPostRequest(String url, Map<String, String> params, Map<String, String> headers) {
        this.url = url;
        this.params = params;
        this.headers = headers;
    }

    public requests.PreparedRequest build() {
        // Only the string content forms the body; the params map is never sent as form fields.
        Request.Builder builder = new Request.Builder().url(RequestParams.withQuery(url, params)).post(RequestBody.create(content, mediaType));
        return new requests.PreparedRequest(RequestParams.withHeaders(builder, headers).build());
    }
}
