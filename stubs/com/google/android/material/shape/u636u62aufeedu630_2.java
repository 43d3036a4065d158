// Stand-in: the app's renamed piece of OkHttp's HttpUrl.Builder (parse an address, or resolve it against a
// base address, then build); hands on to okhttp3.HttpUrl. Throws IllegalArgumentException for a bad address.
package com.google.android.material.shape;

import http.ParsedResult;
import okhttp3.HttpUrl;

public final class u636u62aufeedu630_2 {
    private HttpUrl url;

    public u636u62aufeedu630_2(int kind) {
    }

    /** Parses {@code input}, relative to {@code base} when there is one. */
    public void ثيغه(ParsedResult base, String input) {
        url = base == null ? HttpUrl.get(input) : base.url.resolve(input);
        if (url == null) {
            throw new IllegalArgumentException(input);
        }
    }

    public ParsedResult ﺯﺵتﻝ() {
        return new ParsedResult(url);
    }
}
