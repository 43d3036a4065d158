// Stand-in: the app's renamed piece of Glide's CustomTarget for bitmaps; hands Glide's callbacks on under the app's names.
package target;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

import transition.ImageTransition;

public abstract class ImageTarget extends CustomTarget<Bitmap> {

    public abstract void onResourceReady(Object resource, ImageTransition transition);

    @Override
    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
        // Glide may pass a null transition; it is still wrapped, holding null.
        onResourceReady((Object) resource, new ImageTransition(transition));
    }

    @Override
    public abstract void onLoadCleared(Drawable placeholder);
}
