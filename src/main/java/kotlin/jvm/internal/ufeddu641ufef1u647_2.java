package kotlin.jvm.internal;

/** The type of mime.ContentType.shared (OkHttp's MediaType companion under this name); nothing calls its members. */
public final class ufeddu641ufef1u647_2 {
}
