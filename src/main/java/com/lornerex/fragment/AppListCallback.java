/*
 * Routes both refresh-layout events to static handlers on AppListFragment. It carries the fragment
 * and binding captured when it was built, so one object can serve as both the refresh listener and
 * the load-more listener.
 */
package com.lornerex.fragment;

import com.lornerex.databinding.FragmentAppListBinding;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

/**
 * Forwards both list events of the app list to {@link AppListFragment}.
 */
public final class AppListCallback implements OnRefreshListener, OnLoadMoreListener {
    public final AppListFragment fragment;
    public final FragmentAppListBinding binding;

    public AppListCallback(AppListFragment fragment, FragmentAppListBinding binding) {
        this.fragment = fragment;
        this.binding = binding;
    }

    @Override
    public void onRefresh(RefreshLayout layout) {
        // Passes the layout that raised the event together with the stored pair.
        AppListFragment.onPullRefresh(fragment, binding, layout);
    }

    @Override
    public void onLoadMore(RefreshLayout layout) {
        // Load-more uses a separate handler with the same arguments.
        AppListFragment.onPullLoadMore(fragment, binding, layout);
    }
}
