package util;

import java.util.Locale;

/** Play-list counts as shown: plain below ten thousand, in units of ten thousand (万) above. */
public final class ItemClickListener {
    private ItemClickListener() {
    }

    public static String formatCount(int count) {
        if (count < 10000) return String.valueOf(count);
        return String.format(Locale.ROOT, "%.1f万", count / 10000f);
    }
}
