package com.lornerex.fragment;

import com.lornerex.databinding.FragmentMovieBinding;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import refreshcallback.DataCallback;
import refreshcallback.DataLifecycle;

public final class GameFragmentCallback implements DataLifecycle, DataCallback {
    public final FragmentMovieBinding binding;
    public final GameFragment fragment;

    public GameFragmentCallback(GameFragment fragment, FragmentMovieBinding binding) {
        this.fragment = fragment;
        this.binding = binding;
    }

    @Override
    public void onDataReady(RefreshLayout refreshEvent) {
        GameFragment.loadMorePage(this.fragment, this.binding, refreshEvent);
    }

    @Override
    public void onDataCleared(RefreshLayout refreshEvent) {
        GameFragment.refreshPage(this.fragment, this.binding, refreshEvent);
    }
}
