/*
 * Acts as both the refresh listener and the load-more listener of a refresh layout. It forwards
 * each event, with the stored fragment and binding, to GameFragment's static refreshPage or
 * loadMorePage, and also passes on the RefreshLayout that fired.
 */
package com.lornerex.fragment;

import com.lornerex.databinding.FragmentMovieBinding;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import refreshcallback.OnLoadMoreListener;
import refreshcallback.OnRefreshListener;

public final class GameFragmentCallback implements OnRefreshListener, OnLoadMoreListener {
    public final FragmentMovieBinding binding;
    public final GameFragment fragment;

    public GameFragmentCallback(GameFragment fragment, FragmentMovieBinding binding) {
        this.fragment = fragment;
        this.binding = binding;
    }

    @Override
    public void onLoadMore(RefreshLayout refreshEvent) {
        GameFragment.loadMorePage(this.fragment, this.binding, refreshEvent);
    }

    @Override
    public void onRefresh(RefreshLayout refreshEvent) {
        GameFragment.refreshPage(this.fragment, this.binding, refreshEvent);
    }
}
