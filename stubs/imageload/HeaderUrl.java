// Stand-in: the app's renamed piece of Glide's GlideUrl (an address with request headers); hands on to com.bumptech.glide.
package imageload;

import com.bumptech.glide.load.model.GlideUrl;

public final class HeaderUrl extends GlideUrl {
    public HeaderUrl(String url, RequestHeaders headers) {
        super(url, headers);
    }
}
