/*
 * Rounds the corners of the main screen's two cards as a MotionLayout transition runs. The radius
 * grows with the transition's progress, and the other callbacks do nothing.
 */
package com.lornerex.activity;

import androidx.constraintlayout.motion.widget.MotionLayout;

import com.lornerex.databinding.ActivityMainBinding;

import util.NetworkUtil;

public final class CardRadiusListener implements MotionLayout.TransitionListener {
    public final MainActivity activity;

    public CardRadiusListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTransitionStarted(MotionLayout motionLayout, int startId, int endId) {

    }

    @Override
    public void onTransitionChange(MotionLayout motionLayout, int startId, int endId, float progress) {
        ((ActivityMainBinding) MainActivity.getBinding(activity)).card1.setRadius(NetworkUtil.dpToPx(activity, 28 * progress));
        ((ActivityMainBinding) MainActivity.getBinding(activity)).card2.setRadius(NetworkUtil.dpToPx(activity, 28 * progress));
    }

    @Override
    public void onTransitionCompleted(MotionLayout motionLayout, int currentId) {

    }

    @Override
    public void onTransitionTrigger(MotionLayout motionLayout, int triggerId, boolean positive, float progress) {

    }
}
