// Stand-in for OkHttp's MediaType companion under a renamed package: the app reads the shared instance and calls nothing on it.
package mime;

import okhttp3.MediaType;

public final class ContentType {
    public static final MediaType.Companion shared = MediaType.Companion;
}
