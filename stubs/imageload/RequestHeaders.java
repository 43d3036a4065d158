// Stand-in: the app's renamed piece of Glide's LazyHeaders; builds a com.bumptech.glide LazyHeaders from the given map.
package imageload;

import com.bumptech.glide.load.model.Headers;
import com.bumptech.glide.load.model.LazyHeaders;

import java.util.List;
import java.util.Map;

public final class RequestHeaders implements Headers {
    private final LazyHeaders headers;

    public RequestHeaders(Map<String, List<String>> headers) {
        LazyHeaders.Builder builder = new LazyHeaders.Builder();
        for (Map.Entry<String, List<String>> entry : headers.entrySet()) {
            for (String value : entry.getValue()) {
                builder.addHeader(entry.getKey(), value);
            }
        }
        this.headers = builder.build();
    }

    @Override
    public Map<String, String> getHeaders() {
        return headers.getHeaders();
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof RequestHeaders && headers.equals(((RequestHeaders) o).headers);
    }

    @Override
    public int hashCode() {
        return headers.hashCode();
    }
}
