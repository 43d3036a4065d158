// Stand-in: the app's renamed piece of Material's TabLayout.Tab, as a tab configuration strategy receives it; holds the real tab.
package tabs;

import com.google.android.material.tabs.TabLayout;

public class PageTab {
    public final TabLayout.Tab tab;

    public PageTab(TabLayout.Tab tab) {
        this.tab = tab;
    }

    public PageTab setText(CharSequence text) {
        tab.setText(text);
        return this;
    }
}
