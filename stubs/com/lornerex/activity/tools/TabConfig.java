// Stand-in: Material's TabLayoutMediator.TabConfigurationStrategy and TabLayout.Tab under the renamed names that tablayout.TabMediator takes.
package com.lornerex.activity.tools;

import com.google.android.material.tabs.TabLayout;

public final class TabConfig {
    private TabConfig() {
    }

    public interface TabConfigurationStrategy {
        void onConfigureTab(TabItem tab, int position);
    }

    public static class TabItem {
        public final TabLayout.Tab tab;

        public TabItem(TabLayout.Tab tab) {
            this.tab = tab;
        }

        /**
         * Returns this wrapper, where Material's Tab.setText returns the Tab.
         */
        public TabItem setText(CharSequence text) {
            tab.setText(text);
            return this;
        }
    }
}
