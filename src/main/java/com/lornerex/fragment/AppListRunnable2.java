/*
 * Runs one deferred step on an AppListFragment2, picked by an integer code fixed at construction.
 * This lets a single Runnable class be posted to a handler or view for several different UI steps.
 */
package com.lornerex.fragment;

public final class AppListRunnable2 implements Runnable {
    public final int action;
    public final AppListFragment2 fragment;

    public AppListRunnable2(final AppListFragment2 tmpFragment, final int tmpAction) {
        this.action = tmpAction;
        this.fragment = tmpFragment;
    }

    @Override
    public final void run() {
        // Codes 0 to 5 each map to one named step. Any other value, including negative ones, falls
        // through to updateList.
        switch (this.action) {
            case 0:
                AppListFragment2.refreshList(this.fragment);
                return;
            case 1:
                AppListFragment2.ComposeProject(this.fragment);
                return;
            case 2:
                AppListFragment2.loadMore(this.fragment);
                return;
            case 3:
                AppListFragment2.showEmptyView(this.fragment);
                return;
            case 4:
                AppListFragment2.hideLoading(this.fragment);
                return;
            case 5:
                AppListFragment2.initView(this.fragment);
                return;
            default:
                AppListFragment2.updateList(this.fragment);
        }
    }
}
