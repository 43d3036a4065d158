package com.lornerex.fragment;

public final class AppListRunnable implements Runnable {
    public final int type;
    public final AppListFragment fragment;

    public AppListRunnable(AppListFragment appListFragment, int i) {
        this.type = i;
        this.fragment = appListFragment;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.type) {
            case 0:
                AppListFragment.refreshList(this.fragment);
                return;
            default:
                AppListFragment.loadMoreList(this.fragment);
                return;
        }
    }
}
