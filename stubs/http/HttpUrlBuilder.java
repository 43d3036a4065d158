// Stand-in: the app's renamed piece of OkHttp's HttpUrl.Builder (parse an address, or resolve it against a
// base address, then build); hands on to okhttp3.HttpUrl. Throws IllegalArgumentException for a bad address.
package http;

import okhttp3.HttpUrl;

public final class HttpUrlBuilder {
    private HttpUrl url;

    /** The caller passes 1; the value selects nothing here. */
    public HttpUrlBuilder(int unused) {
    }

    /** Parses {@code input}, relative to {@code base} when there is one. */
    public void parse(ParsedResult base, String input) {
        url = base == null ? HttpUrl.get(input) : base.url.resolve(input);
        if (url == null) {
            throw new IllegalArgumentException(input);
        }
    }

    public ParsedResult build() {
        return new ParsedResult(url);
    }
}
