// Stand-in: the app's renamed piece of Glide's DrawableCrossFadeFactory (as its Builder builds it, 300 ms); hands on to com.bumptech.glide.
package transform;

import com.bumptech.glide.request.transition.DrawableCrossFadeFactory;

public final class ImageTransform extends DrawableCrossFadeFactory {
    public ImageTransform(boolean crossFadeEnabled) {
        super(300, crossFadeEnabled);
    }
}
