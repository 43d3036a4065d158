package com.bumptech.glide;

import android.content.Context;
import android.graphics.drawable.Drawable;

/** The app's calls into Glide's RequestManager under these names. */
public final class ufeafu643u639u636_2 {
    public final RequestManager manager;
    /** The Glide instance. */
    public final Glide ﺵﺱﻭع;
    /** The context. */
    public final Context ثيغه;

    public ufeafu643u639u636_2(RequestManager manager, Glide glide, Context context) {
        this.manager = manager;
        this.ﺵﺱﻭع = glide;
        this.ثيغه = context;
    }

    /** load(model) as a Drawable. */
    public ufe9du645u62dufeaf_2<Drawable> ﺝمحﺯ(Object model) {
        return new ufe9du645u62dufeaf_2<>(ﺵﺱﻭع, this, Drawable.class, ثيغه).صرفج(model);
    }
}
