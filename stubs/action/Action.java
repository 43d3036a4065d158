// Stand-in for a renamed Material piece: TabLayoutMediator.TabConfigurationStrategy (a tab gets its
// title by position), as the home page's tab titles (CuesDispatcher) implement it.
package action;

import common.AnimatorHolder;

public interface Action {
    void attach(AnimatorHolder holder, int position);
}
