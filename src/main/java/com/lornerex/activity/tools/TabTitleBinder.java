/*
 * Sets the title of the tab at a given position. Kind 0 uses the element at that position of items
 * as the text. Any other kind hands items, the tab and the position to
 * HomeTwoFragment.setTabTitle.
 */
package com.lornerex.activity.tools;

import com.lornerex.fragment.HomeTwoFragment;

import java.util.ArrayList;

public final class TabTitleBinder implements TabConfig.TabConfigurationStrategy {

    public final ArrayList items;
    public final int kind;

    public TabTitleBinder(ArrayList items, int kind) {
        this.kind = kind;
        this.items = items;
    }

    @Override
    public final void onConfigureTab(TabConfig.TabItem holder, int position) {
        switch (kind) {
            case 0:
                // The element must be a CharSequence or the cast throws, and position must be
                // below items.size().
                holder.setText((CharSequence) items.get(position));
                break;
            default:
                HomeTwoFragment.setTabTitle(items, holder, position);
        }
    }
}
