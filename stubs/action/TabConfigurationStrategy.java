// Stand-in for a renamed Material piece: TabLayoutMediator.TabConfigurationStrategy (a tab gets its
// title by position), handed the tab as an AnimatorHolder, as the home page's tab titles (CuesDispatcher) implement it.
package action;

import common.AnimatorHolder;

public interface TabConfigurationStrategy {
    void onConfigureTab(AnimatorHolder holder, int position);
}
