/*
 * Runs AppListFragment.processItem for one item. run reads owner.fragment when it executes, not at
 * construction, and passes position + 1, so position 0 is processed as 1.
 */
package com.lornerex.fragment;

public final class FragmentTaskRunnable implements Runnable {
    public final AppListCallback2 owner;
    public final String key;
    public final int position;
    public final AppItem item;

    public FragmentTaskRunnable(AppListCallback2 owner, String key, int position, AppItem item) {
        this.owner = owner;
        this.key = key;
        this.position = position;
        this.item = item;
    }

    @Override
    public final void run() {
        AppListFragment fragment = this.owner.fragment;
        AppListFragment.processItem(this.position + 1, this.item, fragment, this.key);
    }
}
