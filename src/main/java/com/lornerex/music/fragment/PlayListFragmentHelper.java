/*
 * Passes pull-to-refresh and load-more events from a RefreshLayout to static methods on
 * PlayListFragment. Each call also hands over the fragment and binding given at construction.
 */
package com.lornerex.music.fragment;

import com.lornerex.databinding.FragmentPlaylistBinding;

import listener.OnLoadMoreListener;
import listener.OnRefreshListener;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

public final class PlayListFragmentHelper implements OnLoadMoreListener, OnRefreshListener {
    public final PlayListFragment fragment;
    public final FragmentPlaylistBinding binding;

    public PlayListFragmentHelper(PlayListFragment fragment, FragmentPlaylistBinding binding) {
        this.fragment = fragment;
        this.binding = binding;
    }

    @Override
    public void onLoadMore(RefreshLayout refreshEvent) {
        // Passing refreshEvent along lets invokeLoadMore work on the same layout that fired the
        // event.
        PlayListFragment.invokeLoadMore(fragment, binding, refreshEvent);
    }

    @Override
    public void onRefresh(RefreshLayout refreshEvent) {
        PlayListFragment.invokeRefresh(fragment, binding, refreshEvent);
    }
}
