// Stand-in for a renamed Material piece: TabLayoutMediator, joining a TabLayout to a ViewPager2.
package tabs;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

public final class TabBinder {
    public interface Strategy {
        void onConfigureTab(TabConfigurator tab, int position);
    }

    private final TabLayoutMediator mediator;

    public TabBinder(TabLayout tabLayout, ViewPager2 viewPager, Strategy strategy) {
        this.mediator = new TabLayoutMediator(tabLayout, viewPager,
                (tab, position) -> strategy.onConfigureTab(new TabConfigurator(tab), position));
    }

    public void attach() {
        mediator.attach();
    }
}
