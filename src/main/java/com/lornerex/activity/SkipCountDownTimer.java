/*
 * Counts down in one-second ticks and shows the remaining seconds on the skip button of
 * FirstActivity's binding. When time runs out it calls the activity's start handler.
 */
package com.lornerex.activity;

import android.os.CountDownTimer;

import com.lornerex.databinding.ActivityFirstBinding;
import com.bumptech.glide.u62bu64au63au647;

public final class SkipCountDownTimer extends CountDownTimer {

    public final FirstActivity activity;

    public SkipCountDownTimer(FirstActivity activity, long millisInFuture) {
        super(millisInFuture, 1000);
        this.activity = activity;
    }

    @Override
    public final void onFinish() {
        ((ActivityFirstBinding) FirstActivity.getBinding(activity)).btnSkip.setText(u62bu64au63au647.xorStrings("", ""));
        FirstActivity.onStartClick(activity);
    }

    @Override
    public final void onTick(long millisUntilFinished) {
        // Integer division rounds down and adding 1 shows a whole count; for example 2500 ms left
        // shows 3.
        long seconds = millisUntilFinished / 1000 + 1;
        ((ActivityFirstBinding) FirstActivity.getBinding(activity)).btnSkip.setText(seconds + u62bu64au63au647.xorStrings("", ""));
    }
}
