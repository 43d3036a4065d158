// Stand-in: the tab that ValueListener receives (Material's TabLayout.Tab, renamed); the same piece as PageTab.
package tabs;

import com.google.android.material.tabs.TabLayout;

public class Tab extends PageTab {
    public Tab(TabLayout.Tab tab) {
        super(tab);
    }
}
