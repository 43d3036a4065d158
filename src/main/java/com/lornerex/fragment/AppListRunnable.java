/*
 * Wraps one of two static AppListFragment actions as a Runnable, chosen by the type given at
 * construction.
 */
package com.lornerex.fragment;

public final class AppListRunnable implements Runnable {
    public final int type;
    public final AppListFragment fragment;

    public AppListRunnable(AppListFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.type) {
            case 0:
                AppListFragment.refreshList(this.fragment);
                return;
            // Any type other than 0, for example 1 or -1, loads more items instead of refreshing.
            default:
                AppListFragment.loadMoreList(this.fragment);
                return;
        }
    }
}
