package com.lornerex.fragment;

import com.lornerex.databinding.FragmentAppListBinding;

/**
 * Forwards both list events of the app list to {@link AppListFragment}.
 */
public final class AppListCallback implements ListListeners.ResultListener, ListListeners.ItemClickListener {
    public final AppListFragment fragment;
    public final FragmentAppListBinding binding;

    public AppListCallback(AppListFragment fragment, FragmentAppListBinding binding) {
        this.fragment = fragment;
        this.binding = binding;
    }

    @Override
    public void onSuccess(ListRefresh.RefreshEvent event) {
        AppListFragment.onListLoaded(fragment, binding, event);
    }

    @Override
    public void onFailure(ListRefresh.RefreshEvent event) {
        AppListFragment.onListError(fragment, binding, event);
    }
}
