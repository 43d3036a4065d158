// Stand-in for a renamed Material piece: the TabLayout.Tab a tab configuration strategy fills in.
package common;

import com.google.android.material.tabs.TabLayout;

public final class AnimatorHolder {
    public final TabLayout.Tab tab;

    public AnimatorHolder(TabLayout.Tab tab) {
        this.tab = tab;
    }

    public void setText(CharSequence text) {
        tab.setText(text);
    }
}
