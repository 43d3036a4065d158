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
}
