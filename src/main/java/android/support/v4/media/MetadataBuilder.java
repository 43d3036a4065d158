/*
 * Collects media metadata entries in a public Bundle and turns them into a MediaMetadataCompat
 * when build is called. Text goes in through putString, while longs and bitmaps are written
 * straight into bundle. build then reads back every key and chooses the Builder put method by the
 * value's runtime type.
 */
package android.support.v4.media;

import android.os.Bundle;

/** Media metadata entries gathered in a bundle (texts through putString, others put into the bundle directly). */
public final class MetadataBuilder {
    public final Bundle bundle = new Bundle();

    /** Puts a text entry. */
    public MetadataBuilder putString(String key, String value) {
        bundle.putString(key, value);
        // Returns this so that puts can be chained.
        return this;
    }

    /** The metadata of the entries put so far, built through MediaMetadataCompat.Builder. */
    public MediaMetadataCompat build() {
        MediaMetadataCompat.Builder builder = new MediaMetadataCompat.Builder();
        // Every key is visited, so an empty bundle gives metadata with no entries.
        for (String key : bundle.keySet()) {
            Object value = bundle.get(key);
            if (value instanceof Long) {
                builder.putLong(key, (Long) value);
            } else if (value instanceof android.graphics.Bitmap) {
                builder.putBitmap(key, (android.graphics.Bitmap) value);
            } else {
                // Any other type becomes text: an Integer 5 is stored as "5". A null value stays a
                // null string.
                builder.putString(key, value == null ? null : String.valueOf(value));
            }
        }
        return builder.build();
    }
}
