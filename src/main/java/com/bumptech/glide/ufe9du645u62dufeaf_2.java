package com.bumptech.glide;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.request.target.ViewTarget;

/** The app's calls into Glide's RequestBuilder under these names. */
public class ufe9du645u62dufeaf_2<T> extends RequestBuilder<T> {

    public ufe9du645u62dufeaf_2(Glide glide, ufeafu643u639u636_2 requests, Class<T> transcodeClass, Context context) {
        super(glide, requests.manager, transcodeClass, context);
    }

    /** load(model). */
    public ufe9du645u62dufeaf_2<T> صرفج(Object model) {
        return (ufe9du645u62dufeaf_2<T>) load(model);
    }

    /** centerCrop(). */
    public ufe9du645u62dufeaf_2<T> ﺙلﺩج() {
        return (ufe9du645u62dufeaf_2<T>) centerCrop();
    }

    /** override(width, height). */
    public ufe9du645u62dufeaf_2<T> غﻝزث(int width, int height) {
        return (ufe9du645u62dufeaf_2<T>) override(width, height);
    }

    /** priority(priority). */
    public ufe9du645u62dufeaf_2<T> ﺝمحﺯ(Priority priority) {
        return (ufe9du645u62dufeaf_2<T>) priority(priority);
    }

    /** transition(options). */
    public ufe9du645u62dufeaf_2<T> ضتﻭذ(TransitionOptions<?, ? super T> options) {
        return (ufe9du645u62dufeaf_2<T>) transition(options);
    }

    /** into(view). */
    public ViewTarget<ImageView, T> ﺵكـﻅ(ImageView view) {
        return into(view);
    }
}
