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
    public void onTransitionStarted(MotionLayout motionLayout, int i, int i1) {

    }

    @Override
    public void onTransitionChange(MotionLayout motionLayout, int i, int i1, float v) {
        ((ActivityMainBinding) MainActivity.getBinding(activity)).card1.setRadius(NetworkUtil.dpToPx(activity, 28 * v));
        ((ActivityMainBinding) MainActivity.getBinding(activity)).card2.setRadius(NetworkUtil.dpToPx(activity, 28 * v));
    }

    @Override
    public void onTransitionCompleted(MotionLayout motionLayout, int i) {

    }

    @Override
    public void onTransitionTrigger(MotionLayout motionLayout, int i, boolean b, float v) {

    }
}
