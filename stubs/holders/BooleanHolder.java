// Stand-in: the app's renamed piece of Glide's DrawableCrossFadeFactory (as its Builder builds it, 300 ms; AppStatusUtils.applyFlag); hands on to com.bumptech.glide.
package holders;

import com.bumptech.glide.request.transition.DrawableCrossFadeFactory;

public final class BooleanHolder extends DrawableCrossFadeFactory {
    public BooleanHolder(boolean crossFadeEnabled) {
        super(300, crossFadeEnabled);
    }
}
