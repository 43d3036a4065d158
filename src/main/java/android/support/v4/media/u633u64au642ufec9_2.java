package android.support.v4.media;

import android.os.Bundle;

/** MediaMetadataCompat.Builder's text entries under these names: the bundle and putString. */
public final class u633u64au642ufec9_2 {
    public final Bundle ﻝبـق = new Bundle();

    /** putString(key, value). */
    public u633u64au642ufec9_2 ﻝبـق(String key, String value) {
        ﻝبـق.putString(key, value);
        return this;
    }

    /** The metadata of the entries put so far, built through MediaMetadataCompat.Builder. */
    public MediaMetadataCompat build() {
        MediaMetadataCompat.Builder builder = new MediaMetadataCompat.Builder();
        for (String key : ﻝبـق.keySet()) {
            Object value = ﻝبـق.get(key);
            if (value instanceof Long) {
                builder.putLong(key, (Long) value);
            } else if (value instanceof android.graphics.Bitmap) {
                builder.putBitmap(key, (android.graphics.Bitmap) value);
            } else {
                builder.putString(key, value == null ? null : String.valueOf(value));
            }
        }
        return builder.build();
    }
}
