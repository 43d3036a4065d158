package theme;

import android.content.Context;

/** ColorUtils.resolveColor under the name MusicAdapter uses. */
public final class ThemeUtils {
    private ThemeUtils() {
    }

    public static int resolveColor(Context context, int attr, int fallbackColorRes) {
        return ColorUtils.resolveColor(context, attr, fallbackColorRes);
    }
}
