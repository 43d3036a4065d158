// Stand-in: the app's renamed piece of Glide's cache Key (com.bumptech.glide.load.Key), which it extends.
package keys;

public interface Key extends com.bumptech.glide.load.Key {
}
