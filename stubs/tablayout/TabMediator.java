// Stand-in: Material's TabLayoutMediator under the app's renamed name; hands the work on to it.
package tablayout;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.lornerex.activity.tools.TabConfig;

public final class TabMediator {
    private final TabLayoutMediator mediator;

    public TabMediator(TabLayout tabLayout, ViewPager2 viewPager, TabConfig.TabConfigurationStrategy strategy) {
        // Uses Material's three-argument form, so auto-refresh and smooth scrolling stay on.
        mediator = new TabLayoutMediator(tabLayout, viewPager, (tab, position) -> strategy.onConfigureTab(new TabConfig.TabItem(tab), position));
    }

    public void attach() {
        mediator.attach();
    }
}
