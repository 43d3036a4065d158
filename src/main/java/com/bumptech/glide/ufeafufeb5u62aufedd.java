package com.bumptech.glide;

import android.content.Context;

/** The app's calls into Glide under these names: get and with. */
public final class ufeafufeb5u62aufedd {
    /** The Glide context part: its registry. */
    public final ContextPart ﺙلﺩج;

    private ufeafufeb5u62aufedd(Glide glide) {
        this.ﺙلﺩج = new ContextPart(glide);
    }

    /** Glide.get(context). */
    public static ufeafufeb5u62aufedd ﻝبـق(Context context) {
        return new ufeafufeb5u62aufedd(Glide.get(context));
    }

    /** Glide.with(context). */
    public static ufeafu643u639u636_2 ثيغه(Context context) {
        return new ufeafu643u639u636_2(Glide.with(context), Glide.get(context), context);
    }

    public static final class ContextPart {
        private final Glide glide;

        ContextPart(Glide glide) {
            this.glide = glide;
        }

        /** The registry. */
        public u63aufeddu632u62b_2 ﺯﺵتﻝ() {
            return new u63aufeddu632u62b_2(glide.getRegistry());
        }
    }
}
