/*
 * Formats with the default locale's integer grouping, so 1234567 becomes "1,234,567" in an English
 * locale.
 */
package util;

import java.text.NumberFormat;

/** Play-list rows: the listen count as shown. */
public final class CountFormat {
    private CountFormat() {
    }

    public static String formatCount(int count) {
        return NumberFormat.getIntegerInstance().format(count);
    }
}
