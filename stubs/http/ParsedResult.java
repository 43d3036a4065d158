// Stand-in: the app's renamed piece of OkHttp's HttpUrl (a parsed address); holds an okhttp3.HttpUrl.
package http;

import okhttp3.HttpUrl;

public final class ParsedResult {
    public final HttpUrl url;
    /** The address as text. */
    public final String value;

    public ParsedResult(HttpUrl url) {
        this.url = url;
        value = url.toString();
    }
}
