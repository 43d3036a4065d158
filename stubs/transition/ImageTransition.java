// Stand-in: the app's renamed piece of Glide's Transition, as ImageTarget hands it to its subclasses; holds the com.bumptech.glide one.
package transition;

import com.bumptech.glide.request.transition.Transition;

public final class ImageTransition {
    public final Transition<?> transition;

    public ImageTransition(Transition<?> transition) {
        this.transition = transition;
    }
}
