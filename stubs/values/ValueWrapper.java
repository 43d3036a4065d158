// Stand-in for a renamed Glide piece: DrawableTransitionOptions.withCrossFade(factory).
package values;

import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;

import holders.BooleanHolder;

public final class ValueWrapper {
    private ValueWrapper() {
    }

    public static DrawableTransitionOptions of(BooleanHolder holder) {
        return DrawableTransitionOptions.withCrossFade(holder.factory);
    }
}
