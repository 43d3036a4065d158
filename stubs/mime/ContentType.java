// Stand-in for OkHttp's MediaType companion under a renamed package: the app reads the shared instance and calls nothing on it.
package mime;

import kotlin.jvm.internal.ufeddu641ufef1u647_2;

public final class ContentType {
    public static final ufeddu641ufef1u647_2 shared = new ufeddu641ufef1u647_2();
}
