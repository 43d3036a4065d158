// Stand-in for a renamed Glide piece: DrawableCrossFadeFactory built with cross-fade on or off.
package holders;

import com.bumptech.glide.request.transition.DrawableCrossFadeFactory;

public final class BooleanHolder {
    public final DrawableCrossFadeFactory factory;

    public BooleanHolder(boolean crossFadeEnabled) {
        this.factory = new DrawableCrossFadeFactory.Builder().setCrossFadeEnabled(crossFadeEnabled).build();
    }
}
