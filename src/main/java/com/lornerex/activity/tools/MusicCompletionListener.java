/*
 * Resets a music screen when playback ends, or hands the event to MediaService. The kind decides
 * how target is read: kinds 0, 1 and 2 expect a Kg, Netease or Qq load callback and use its
 * activity field, and any other kind expects the MediaService itself.
 */
package com.lornerex.activity.tools;

import android.media.MediaPlayer;

import com.lornerex.music.notification.MediaService;
import com.rjkapp.ddfxk8.R;

public final class MusicCompletionListener implements MediaPlayer.OnCompletionListener {

    /**
     * Typed as Object because its real type depends on kind; a mismatched kind and target pair
     * throws ClassCastException in onCompletion.
     */
    public final Object target;
    public final int kind;

    public MusicCompletionListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onCompletion(MediaPlayer mp) {
        switch (kind) {
            case 0: {
                MusicKgActivity activity = ((MusicKgLoadCallback) target).activity;
                // The play icon returns and the bar rewinds to 0. The pending progress runnable is
                // removed so it stops moving the bar after the song has ended.
                activity.binding.play.setImageResource(R.drawable.twotone_play_arrow_24);
                activity.binding.progressBar.setProgress(0);
                MusicKgActivity.getHandler(activity).removeCallbacks(MusicKgActivity.getProgressRunnable(activity));
                // The song dialog may not exist, so it is dismissed only when the getter returns
                // non-null.
                if (MusicKgActivity.getSongDialog(activity) != null) {
                    MusicKgActivity.getSongDialog(activity).dismiss();
                }
                break;
            }
            case 1: {
                MusicNeteaseActivity activity = ((MusicNeteaseLoadCallback) target).activity;
                activity.binding.play.setImageResource(R.drawable.twotone_play_arrow_24);
                activity.binding.progressBar.setProgress(0);
                MusicNeteaseActivity.getHandler(activity).removeCallbacks(MusicNeteaseActivity.getProgressRunnable(activity));
                if (MusicNeteaseActivity.getSongDialog(activity) != null) {
                    MusicNeteaseActivity.getSongDialog(activity).dismiss();
                }
                break;
            }
            case 2: {
                MusicQqActivity activity = ((MusicQqResultCallback) target).activity;
                activity.binding.play.setImageResource(R.drawable.twotone_play_arrow_24);
                activity.binding.progressBar.setProgress(0);
                MusicQqActivity.getHandler(activity).removeCallbacks(MusicQqActivity.getProgressRunnable(activity));
                if (MusicQqActivity.getSongDialog(activity) != null) {
                    MusicQqActivity.getSongDialog(activity).dismiss();
                }
                break;
            }
            default: {
                MediaService.onPlayerCompletion((MediaService) target, mp);
            }
        }
    }
}
