/*
 * Builds a prepared request from an address, a query map and a header map through RequestParams;
 * the caller then sends it.
 */
package com.lornerex.activity;

import java.util.Map;

import model.RequestParams;

/** A GET of a URL with its query parameters and headers (the short-video screen's link request). */
public final class HttpRequests {
    /**
     * The private constructor leaves the static get as the only way to use the class.
     */
    private HttpRequests() {
    }

    public static requests.PreparedRequest get(String url, Map<String, String> params, Map<String, String> headers) {
        return new RequestParams(url, params, headers).build();
    }
}
