// Stand-in: the app's renamed piece of Glide's application-version signature: the version text is the key.
package signature;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.Key;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

public final class AppVersionSignature implements Key {
    private final String version;

    public AppVersionSignature(String version) {
        this.version = version;
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        messageDigest.update(version.getBytes(StandardCharsets.UTF_8));
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof AppVersionSignature && ((AppVersionSignature) o).version.equals(version);
    }

    @Override
    public int hashCode() {
        return version.hashCode();
    }
}
