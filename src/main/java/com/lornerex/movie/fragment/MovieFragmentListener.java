/*
 * Forwards SmartRefreshLayout events for the movie list to MovieFragment's static loadMore and
 * refreshFirstPage. It passes along the fragment and view binding it was given at construction, so
 * one object can serve as both the load-more and the refresh listener.
 */
package com.lornerex.movie.fragment;

import com.lornerex.databinding.FragmentMovieBinding;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

public final class MovieFragmentListener implements OnLoadMoreListener, OnRefreshListener {
    public final MovieFragment fragment;
    public final FragmentMovieBinding binding;

    public MovieFragmentListener(MovieFragment fragment, FragmentMovieBinding binding) {
        this.fragment = fragment;
        this.binding = binding;
    }

    @Override
    public void onLoadMore(RefreshLayout event) {
        MovieFragment.loadMore(this.fragment, this.binding, event);
    }

    @Override
    public void onRefresh(RefreshLayout event) {
        MovieFragment.refreshFirstPage(this.fragment, this.binding, event);
    }
}
