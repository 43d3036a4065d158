package com.lornerex.fragment;

import com.lornerex.databinding.FragmentAppListBinding;

/** Forwards both list events of the second app list to {@link AppListFragment2}. */
public final class AppList2Callback implements ListListeners.ResultListener, ListListeners.ItemClickListener {
    public final AppListFragment2 fragment;
    public final FragmentAppListBinding binding;

    public AppList2Callback(AppListFragment2 fragment, FragmentAppListBinding binding) {
        this.fragment = fragment;
        this.binding = binding;
    }

    @Override
    public void onSuccess(ListRefresh.RefreshEvent event) {
        AppListFragment2.initRecyclerView(fragment, binding, event);
    }

    @Override
    public void onFailure(ListRefresh.RefreshEvent event) {
        AppListFragment2.initRefreshListeners(fragment, binding, event);
    }
}
