// Stand-in: a renamed image-loading option type that only native declarations nobody calls name (AppDetailsActivity2); no member is called.
package imagetransform;

public final class TransformSetting {
}
