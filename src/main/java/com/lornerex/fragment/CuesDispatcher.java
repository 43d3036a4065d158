package com.lornerex.fragment;

import java.util.List;

import action.Action;
import common.AnimatorHolder;
import common.ValueListener;
import player.CueCallback;

public final class CuesDispatcher implements ValueListener, Action {
    public final List cues;

    public CuesDispatcher(List list) {
        this.cues = list;
    }

    /** Passes the held cue list to the given callback. */
    @Override
    public void invoke(Object callback) {
        ((CueCallback) callback).onCues(this.cues);
    }

    @Override
    public void attach(AnimatorHolder holder, int position) {
        HomeOneFragment.applyTabTitle(this.cues, holder, position);
    }
}
