// Stand-in: the app's renamed piece of Material's MaterialColors: a theme colour, or the given colour resource.
package theme;

import android.content.Context;

import androidx.core.content.ContextCompat;

import com.google.android.material.color.MaterialColors;

public final class ThemeUtils {
    private ThemeUtils() {
    }

    public static int resolveColor(Context context, int attr, int fallbackColorRes) {
        // The fallback resource is read first, even when attr resolves.
        return MaterialColors.getColor(context, attr, ContextCompat.getColor(context, fallbackColorRes));
    }
}
