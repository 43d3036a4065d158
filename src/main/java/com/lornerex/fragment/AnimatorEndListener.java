/*
 * Runs when an item's animation ends: it clears two flags on the item's parent, hides the item
 * view, cancels any pending work on the holder's animator state, drops its runnable and releases
 * the stored position through ItemStates.
 */
package com.lornerex.fragment;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import common.AnimatorHolder;
import common.AnimatorState;
import state.ItemStates;
import widget.ItemParent;
import widget.ItemView;

/**
 * Once the animation ends: clears the parent's flags, hides the item and
 * resets the holder's animator state.
 */
public final class AnimatorEndListener extends AnimatorListenerAdapter {
    public final ItemView outerHolder;
    public final AnimatorHolder animatorHolder;
    public final int position;

    public AnimatorEndListener(ItemView itemView, AnimatorHolder animatorHolder, int position) {
        this.outerHolder = itemView;
        this.animatorHolder = animatorHolder;
        this.position = position;
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        ItemView itemView = this.outerHolder;
        ItemParent parentItem = itemView.parent;
        parentItem.state.flag = false;
        parentItem.view.flag = false;
        itemView.setVisible(false, false);
        AnimatorState animatorState = this.animatorHolder.animator;
        // cancel() is called only when something is pending, but the runnable is cleared either
        // way so the state keeps no leftover callback.
        if (animatorState.pending != null) {
            animatorState.cancel();
        }
        animatorState.runnable = null;
        // The position was fixed at construction, so the release targets the item the animation
        // was started for.
        ItemStates.release(this.position);
    }
}
