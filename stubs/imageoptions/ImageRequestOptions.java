// Stand-in: the app's renamed piece of Glide's DrawableTransitionOptions.with; hands on to com.bumptech.glide.
package imageoptions;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.transition.TransitionFactory;

public final class ImageRequestOptions {
    private ImageRequestOptions() {
    }

    public static DrawableTransitionOptions bitmapTransform(TransitionFactory<Drawable> factory) {
        return DrawableTransitionOptions.with(factory);
    }
}
