/*
 * Gathers a URL with insertion-ordered parameter and header maps and turns them into an OkHttp
 * request wrapped in requests.PreparedRequest. build() makes a GET with the parameters appended to
 * the query, and post() makes a POST with the parameters sent as url-encoded form fields. The two
 * static helpers add a query or headers to any Request.Builder, and other request builders reuse
 * them.
 */
package model;

import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.Request;

/** Builds a request: a URL, its parameters and headers; GET with the parameters in the query, or a form POST. */
public final class RequestParams {

    public String url;
    /**
     * Insertion-ordered, so parameters go out in the order they were added; adding the same key
     * again replaces its value but keeps its first position.
     */
    public final Map<String, String> params = new LinkedHashMap<>();
    public final Map<String, String> headers = new LinkedHashMap<>();

    public RequestParams() {
    }

    public RequestParams(String url, Map<String, String> params, Map<String, String> headers) {
        this.url = url;
        // A null map leaves the field empty; otherwise its entries are copied in, so later changes
        // to the caller's map are not seen.
        if (params != null) this.params.putAll(params);
        if (headers != null) this.headers.putAll(headers);
    }

    public RequestParams addParam(String key, String value) {
        params.put(key, value);
        return this;
    }

    /** Sets a header (the share-page requests send their user agent this way). */
    public RequestParams putHeader(String key, String value) {
        headers.put(key, value);
        return this;
    }

    public requests.PreparedRequest build() {
        return new requests.PreparedRequest(withHeaders(new Request.Builder().url(withQuery(url, params)), headers).build());
    }

    public requests.PreparedRequest post() {
        FormBody.Builder form = new FormBody.Builder();
        for (Map.Entry<String, String> e : params.entrySet()) {
            form.add(e.getKey(), e.getValue());
        }
        // The URL is used as given here, so the parameters travel only in the form body and never
        // in the query.
        return new requests.PreparedRequest(withHeaders(new Request.Builder().url(url).post(form.build()), headers).build());
    }

    public static HttpUrl withQuery(String url, Map<String, String> params) {
        // HttpUrl.get throws IllegalArgumentException for a string that is not an http or https
        // URL; a query already in the URL is kept, and the parameters are encoded and appended
        // after it.
        HttpUrl.Builder query = HttpUrl.get(url).newBuilder();
        if (params != null) {
            for (Map.Entry<String, String> e : params.entrySet()) {
                query.addQueryParameter(e.getKey(), e.getValue());
            }
        }
        return query.build();
    }

    public static Request.Builder withHeaders(Request.Builder builder, Map<String, String> headers) {
        if (headers != null) {
            for (Map.Entry<String, String> e : headers.entrySet()) {
                // header() replaces an earlier value of the same name instead of adding a second
                // line.
                builder.header(e.getKey(), e.getValue());
            }
        }
        return builder;
    }
}
