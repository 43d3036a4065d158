/*
 * Bridges the refresh layout's pull-to-refresh and load-more events to static handlers on
 * AppListFragment2. It keeps the fragment and binding given at construction, so one instance can
 * be registered as both listeners.
 */
package com.lornerex.fragment;

import com.lornerex.databinding.FragmentAppListBinding;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

/** Forwards both list events of the second app list to {@link AppListFragment2}. */
public final class AppList2Callback implements OnRefreshListener, OnLoadMoreListener {
    public final AppListFragment2 fragment;
    public final FragmentAppListBinding binding;

    public AppList2Callback(AppListFragment2 fragment, FragmentAppListBinding binding) {
        this.fragment = fragment;
        this.binding = binding;
    }

    @Override
    public void onRefresh(RefreshLayout layout) {
        // Passes on the layout that raised the event along with the stored fragment and binding.
        AppListFragment2.onPullRefresh(fragment, binding, layout);
    }

    @Override
    public void onLoadMore(RefreshLayout layout) {
        // Load-more goes to a separate static handler that receives the same three values.
        AppListFragment2.onPullLoadMore(fragment, binding, layout);
    }
}
