/*
 * A thin static wrapper over List.contains, which compares items with equals.
 */
package listutil;

import java.util.List;

/** List checks of the permission request (DispatchClickListener): a name is asked for once. */
public final class ListUtils {
    private ListUtils() {
    }

    public static boolean containsItem(List<?> list, Object item) {
        return list.contains(item);
    }
}
