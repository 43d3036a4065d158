package com.lornerex.movie.fragment;

import com.lornerex.databinding.FragmentMovieBinding;

import refreshlayout.RefreshEvent;
import refreshlistener.OnLoadMoreListener;
import refreshlistener.OnRefreshListener;

public final class MovieFragmentListener implements OnLoadMoreListener, OnRefreshListener {
    public final MovieFragment fragment;
    public final FragmentMovieBinding binding;

    public MovieFragmentListener(MovieFragment fragment, FragmentMovieBinding binding) {
        this.fragment = fragment;
        this.binding = binding;
    }

    @Override
    public void onLoadMore(RefreshEvent event) {
        MovieFragment.loadMore(this.fragment, this.binding, event);
    }

    @Override
    public void onRefresh(RefreshEvent event) {
        MovieFragment.refreshFirstPage(this.fragment, this.binding, event);
    }
}
