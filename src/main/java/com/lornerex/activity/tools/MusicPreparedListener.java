/*
 * Starts playback once a MediaPlayer is prepared and puts a music screen into its playing state.
 * Kinds 0 and 1 select the Kg and Netease screens, any other value selects Qq, and target must be
 * that screen's load callback. Each branch closes the shared loading dialog, reveals and slides up
 * the bottom bar, starts the player, sizes the progress bar to the track, starts the activity's
 * progress runnable and binds the play card to this player.
 */
package com.lornerex.activity.tools;

import android.media.MediaPlayer;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;

import com.lornerex.activity.PlayCardClickListener;
import com.google.android.material.behavior.HideBottomViewOnScrollBehavior;
import com.rjkapp.ddfxk8.R;

import network.RequestCallback;

public final class MusicPreparedListener implements MediaPlayer.OnPreparedListener {

    /**
     * Its concrete type depends on kind; each branch casts it, so a mismatched pair throws
     * ClassCastException.
     */
    public final RequestCallback target;
    public final int kind;

    public MusicPreparedListener(RequestCallback target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onPrepared(MediaPlayer mp) {
        switch (kind) {
            case 0: {
                MusicKgLoadCallback callback = (MusicKgLoadCallback) target;
                util.NetworkUtil.loadingDialog.dismiss();
                MusicKgActivity activity = callback.activity;
                // The delayed transition begins before downCard becomes visible, so the change in
                // the bottom bar is animated instead of instant.
                TransitionManager.beginDelayedTransition(activity.binding.bottom, new AutoTransition());
                activity.binding.downCard.setVisibility(View.VISIBLE);
                activity.binding.play.setImageResource(R.drawable.twotone_pause_24);
                mp.start();
                // The duration comes from the prepared player in milliseconds: a 210-second track
                // sets the max to 210000, and progress restarts at 0.
                activity.binding.progressBar.setMax(mp.getDuration());
                activity.binding.progressBar.setProgress(0);
                ((HideBottomViewOnScrollBehavior) ((CoordinatorLayout.LayoutParams) activity.binding.bottom.getLayoutParams()).getBehavior()).slideUp(activity.binding.bottom);
                // Posting the runnable starts the bar updates, and MusicCompletionListener removes
                // the same runnable from the same handler when the song ends.
                MusicKgActivity.getHandler(activity).post(MusicKgActivity.getProgressRunnable(activity));
                // The play card listener is bound to this callback and player, with kind 2 here, 4
                // for Netease and 5 for Qq.
                activity.binding.playCard.setOnClickListener(new PlayCardClickListener(2, callback, mp));
                break;
            }
            case 1: {
                MusicNeteaseLoadCallback callback = (MusicNeteaseLoadCallback) target;
                util.NetworkUtil.loadingDialog.dismiss();
                MusicNeteaseActivity activity = callback.activity;
                TransitionManager.beginDelayedTransition(activity.binding.bottom, new AutoTransition());
                activity.binding.downCard.setVisibility(View.VISIBLE);
                activity.binding.play.setImageResource(R.drawable.twotone_pause_24);
                mp.start();
                activity.binding.progressBar.setMax(mp.getDuration());
                activity.binding.progressBar.setProgress(0);
                ((HideBottomViewOnScrollBehavior) ((CoordinatorLayout.LayoutParams) activity.binding.bottom.getLayoutParams()).getBehavior()).slideUp(activity.binding.bottom);
                MusicNeteaseActivity.getHandler(activity).post(MusicNeteaseActivity.getProgressRunnable(activity));
                activity.binding.playCard.setOnClickListener(new PlayCardClickListener(4, callback, mp));
                break;
            }
            default: {
                MusicQqResultCallback callback = (MusicQqResultCallback) target;
                util.NetworkUtil.loadingDialog.dismiss();
                MusicQqActivity activity = callback.activity;
                TransitionManager.beginDelayedTransition(activity.binding.bottom, new AutoTransition());
                activity.binding.downCard.setVisibility(View.VISIBLE);
                activity.binding.play.setImageResource(R.drawable.twotone_pause_24);
                mp.start();
                activity.binding.progressBar.setMax(mp.getDuration());
                activity.binding.progressBar.setProgress(0);
                ((HideBottomViewOnScrollBehavior) ((CoordinatorLayout.LayoutParams) activity.binding.bottom.getLayoutParams()).getBehavior()).slideUp(activity.binding.bottom);
                MusicQqActivity.getHandler(activity).post(MusicQqActivity.getProgressRunnable(activity));
                activity.binding.playCard.setOnClickListener(new PlayCardClickListener(5, callback, mp));
                break;
            }
        }
    }
}
