/*
 * Forwards SmartRefreshLayout events for the movie search list to MovieSearchFragment's static
 * loadMore and refreshFirstPage. It passes along the fragment and view binding given at
 * construction, so a single object serves as both the load-more and the refresh listener.
 */
package com.lornerex.movie.fragment;

import com.lornerex.databinding.FragmentMovieBinding;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

public final class MovieSearchFragmentListener implements OnLoadMoreListener, OnRefreshListener {
    public final MovieSearchFragment fragment;
    public final FragmentMovieBinding binding;

    public MovieSearchFragmentListener(MovieSearchFragment fragment, FragmentMovieBinding binding) {
        this.fragment = fragment;
        this.binding = binding;
    }

    @Override
    public void onLoadMore(RefreshLayout event) {
        MovieSearchFragment.loadMore(this.fragment, this.binding, event);
    }

    @Override
    public void onRefresh(RefreshLayout event) {
        MovieSearchFragment.refreshFirstPage(this.fragment, this.binding, event);
    }
}
