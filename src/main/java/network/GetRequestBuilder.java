/*
 * Collects a URL, parameters and headers in public fields, which may be null, and on build passes
 * them to RequestParams, so the result is always a GET with the parameters in the query.
 */
package network;

import java.util.Map;

import model.RequestParams;

/** A GET request built field by field (URL, parameters, headers), then run through requests.PreparedRequest. */
public final class GetRequestBuilder {

    public String url;
    public Map<String, String> params;
    public Map<String, String> headers;

    public static GetRequestBuilder get() {
        return new GetRequestBuilder();
    }

    public requests.PreparedRequest build() {
        return new RequestParams(url, params, headers).build();
    }
}
