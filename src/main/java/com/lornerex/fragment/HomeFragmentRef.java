package com.lornerex.fragment;

// Pairs the owning fragment with an index.
public final class HomeFragmentRef {
    public final int index;
    public final HomeOneFragment fragment;

    public HomeFragmentRef(HomeOneFragment homeOneFragment, int i) {
        this.index = i;
        this.fragment = homeOneFragment;
    }
}
