// Stand-in for a renamed Material piece: the TabLayout.Tab that a tab configuration strategy fills in.
package tabs;

import com.google.android.material.tabs.TabLayout;

public final class TabConfigurator {
    public final TabLayout.Tab tab;

    public TabConfigurator(TabLayout.Tab tab) {
        this.tab = tab;
    }

    public void setText(CharSequence text) {
        tab.setText(text);
    }
}
