package com.lornerex.fragment;

import java.util.List;

import action.TabConfigurationStrategy;
import common.AnimatorHolder;

public final class CuesDispatcher implements TabConfigurationStrategy {
    public final List cues;

    public CuesDispatcher(List list) {
        this.cues = list;
    }

    @Override
    public void onConfigureTab(AnimatorHolder holder, int position) {
        HomeOneFragment.applyTabTitle(this.cues, holder, position);
    }
}
