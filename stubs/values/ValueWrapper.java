// Stand-in: the app's renamed piece of Glide's DrawableTransitionOptions.with (AppStatusUtils.applyFlag); hands on to com.bumptech.glide.
package values;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.transition.TransitionFactory;

public final class ValueWrapper {
    private ValueWrapper() {
    }

    public static DrawableTransitionOptions of(TransitionFactory<Drawable> factory) {
        return DrawableTransitionOptions.with(factory);
    }
}
