/*
 * Resolves a theme attribute to a color integer and falls back to a color resource when the theme
 * does not define the attribute.
 */
package ui;

import android.content.Context;
import android.util.TypedValue;

import androidx.core.content.ContextCompat;

/**
 * 读取主题中的颜色属性，主题没有该属性时使用给定的颜色资源
 */
public final class ThemeColorUtil {
    private ThemeColorUtil() {
    }

    public static int resolveColor(Context context, int attr, int fallbackColorRes) {
        TypedValue value = new TypedValue();
        if (context.getTheme().resolveAttribute(attr, value, true)) {
            // With resolveRefs true, an attribute that points to a color resource leaves its id in
            // resourceId, which getColor reads; a literal color leaves resourceId at 0 and its
            // ARGB value in data.
            return value.resourceId != 0 ? ContextCompat.getColor(context, value.resourceId) : value.data;
        }
        return ContextCompat.getColor(context, fallbackColorRes);
    }
}
