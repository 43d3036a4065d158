// Stand-in: the app's renamed piece of Glide's resource signature: the app version key and the night-mode bits.
package signature;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.Key;

import java.nio.ByteBuffer;
import java.security.MessageDigest;

public final class UiModeSignature implements Key {
    private final int nightMode;
    private final Key versionKey;

    public UiModeSignature(int nightMode, Key versionKey) {
        this.nightMode = nightMode;
        this.versionKey = versionKey;
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        versionKey.updateDiskCacheKey(messageDigest);
        messageDigest.update(ByteBuffer.allocate(4).putInt(nightMode).array());
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof UiModeSignature && ((UiModeSignature) o).nightMode == nightMode
                && ((UiModeSignature) o).versionKey.equals(versionKey);
    }

    @Override
    public int hashCode() {
        return 31 * versionKey.hashCode() + nightMode;
    }
}
