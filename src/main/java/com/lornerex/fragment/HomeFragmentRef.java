package com.lornerex.fragment;

// Pairs the owning fragment with an index.
public final class HomeFragmentRef {
    public final int index;
    public final HomeOneFragment fragment;

    public HomeFragmentRef(HomeOneFragment fragment, int index) {
        this.index = index;
        this.fragment = fragment;
    }
}
