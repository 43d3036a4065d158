/*
 * Callback with a raw list of the affected items and a flag for whether the whole list was
 * involved.
 */
package selection;

import java.util.ArrayList;

/** Told which items of a list were chosen or left ({@code all}: the whole list). */
public interface SelectionCallback {
    void onSelect(ArrayList list, boolean all);

    void onDeselect(ArrayList list, boolean all);
}
