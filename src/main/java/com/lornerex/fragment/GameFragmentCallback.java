package com.lornerex.fragment;

import com.lornerex.databinding.FragmentMovieBinding;

import refresh.RefreshEvent;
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
    public void onDataReady(RefreshEvent refreshEvent) {
        GameFragment.loadMorePage(this.fragment, this.binding, refreshEvent);
    }

    @Override
    public void onDataCleared(RefreshEvent refreshEvent) {
        GameFragment.refreshPage(this.fragment, this.binding, refreshEvent);
    }
}
