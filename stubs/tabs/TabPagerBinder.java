// Stand-in: Material's TabLayoutMediator under the app's renamed name; hands the work on to it.
package tabs;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

public final class TabPagerBinder {
    private final TabLayoutMediator mediator;

    public TabPagerBinder(TabLayout tabLayout, ViewPager2 viewPager, TabConfigurationStrategy strategy) {
        // Always Material's three-argument form, so auto-refresh and smooth scrolling stay on.
        mediator = new TabLayoutMediator(tabLayout, viewPager, (tab, position) -> strategy.onConfigureTab(new PageTab(tab), position));
    }

    public void attach() {
        mediator.attach();
    }
}
