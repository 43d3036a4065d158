// Stand-in: Material's TabLayoutMediator.TabConfigurationStrategy, handed the tab as a PageTab.
package tabs;

public interface TabConfigurationStrategy {
    void onConfigureTab(PageTab tab, int position);
}
