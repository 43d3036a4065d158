package com.bumptech.glide;

import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.ModelLoaderFactory;

import java.io.InputStream;

/** The app's call into Glide's Registry under this name. */
public final class u63aufeddu632u62b_2 {
    public final Registry registry;

    public u63aufeddu632u62b_2(Registry registry) {
        this.registry = registry;
    }

    /** Loads GlideUrls through the given factory in place of the default loader. */
    public void ﺝمحﺯ(ModelLoaderFactory<GlideUrl, InputStream> factory) {
        registry.replace(GlideUrl.class, InputStream.class, factory);
    }
}
