// Stand-in: the app's renamed piece of Glide's DrawableTransitionOptions.with; hands on to com.bumptech.glide.
package options;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.transition.TransitionFactory;

public final class ImageOptions {
    private ImageOptions() {
    }

    public static DrawableTransitionOptions withTransform(TransitionFactory<Drawable> factory) {
        return DrawableTransitionOptions.with(factory);
    }
}
