// Stand-in: the app's renamed piece of Glide's application-version signature cache: one version key a package.
package signature;

import com.bumptech.glide.load.Key;

import java.util.concurrent.ConcurrentHashMap;

public final class SignatureCache {
    public static final ConcurrentHashMap<String, Key> packageKeys = new ConcurrentHashMap<>();

    private SignatureCache() {
    }
}
