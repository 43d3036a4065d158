package com.lornerex.fragment;

import java.util.List;

import action.Action;
import common.AnimatorHolder;

public final class CuesDispatcher implements Action {
    public final List cues;

    public CuesDispatcher(List list) {
        this.cues = list;
    }

    @Override
    public void attach(AnimatorHolder holder, int position) {
        HomeOneFragment.applyTabTitle(this.cues, holder, position);
    }
}
