/*
 * Configures paged tabs by passing each tab and its position, together with the held list, to
 * HomeOneFragment.applyTabTitle.
 */
package com.lornerex.fragment;

import java.util.List;

import tabs.TabConfigurationStrategy;
import tabs.PageTab;

public final class CuesDispatcher implements TabConfigurationStrategy {
    public final List cues;

    public CuesDispatcher(List list) {
        this.cues = list;
    }

    @Override
    public void onConfigureTab(PageTab holder, int position) {
        HomeOneFragment.applyTabTitle(this.cues, holder, position);
    }
}
