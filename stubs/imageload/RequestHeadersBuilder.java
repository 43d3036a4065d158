// Stand-in: the app's renamed piece of Glide's LazyHeaders.Builder; collects the headers that RequestHeaders hands to Glide.
package imageload;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class RequestHeadersBuilder {
    public final Map<String, List<String>> headers = new LinkedHashMap<>();
    /** Set once the headers are handed out; RequestHeaders copies them, so later additions never reach a built set. */
    public boolean readOnly;

    public RequestHeadersBuilder addHeader(String key, String value) {
        List<String> values = headers.get(key);
        if (values == null) {
            values = new ArrayList<>();
            headers.put(key, values);
        }
        values.add(value);
        return this;
    }
}
