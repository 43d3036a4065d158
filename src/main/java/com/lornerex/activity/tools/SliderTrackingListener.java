/*
 * Ties dragging a music progress slider to playback. When a touch starts, it clears the owning
 * screen's tracking flag. When the touch is released, it seeks that screen's player to the slider
 * value and sets the flag again. For kinds 0, 1 and 2 the target is the screen itself. Any other
 * kind expects a HostHolder and seeks its MusicActivity through the shared media session, and only
 * when that activity reports it is seekable.
 */
package com.lornerex.activity.tools;

import com.lornerex.music.activity.MusicActivity;
import com.lornerex.music.notification.CommentHeader;
import com.google.android.material.slider.Slider;

import musichost.HostHolder;

/**
 * Slider touch listener shared by the music screens; {@code kind} selects the screen that owns the slider.
 */
public final class SliderTrackingListener implements Slider.OnSliderTouchListener {
    public final int kind;
    /**
     * The target is cast according to kind on every callback, so its runtime type must match the
     * kind or a ClassCastException is thrown.
     */
    public final Object target;

    public SliderTrackingListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onStartTrackingTouch(com.google.android.material.slider.Slider slider) {
        switch (this.kind) {
            case 0:
                MusicKgActivity.setTracking((MusicKgActivity) this.target, false);
                return;
            case 1:
                MusicNeteaseActivity.setTracking((MusicNeteaseActivity) this.target, false);
                return;
            case 2:
                MusicQqActivity.setTracking((MusicQqActivity) this.target, false);
                return;
            // Kinds beyond 2 change no flag when a drag begins; only the release branch below acts
            // for them.
            default:
                return;
        }
    }

    @Override
    public final void onStopTrackingTouch(com.google.android.material.slider.Slider slider) {
        switch (this.kind) {
            case 0: {
                MusicKgActivity musicKgActivity = (MusicKgActivity) this.target;
                // The float slider value is cut to an int before seeking, so 15320.9 becomes
                // 15320.
                MusicKgActivity.getPlayer(musicKgActivity).seekTo((int) ((Slider) slider).getValue());
                // The flag is set after seekTo, so it becomes true again only once the player has
                // been asked for the new position.
                MusicKgActivity.setTracking(musicKgActivity, true);
                return;
            }
            case 1: {
                MusicNeteaseActivity musicNeteaseActivity = (MusicNeteaseActivity) this.target;
                MusicNeteaseActivity.getPlayer(musicNeteaseActivity).seekTo((int) ((Slider) slider).getValue());
                MusicNeteaseActivity.setTracking(musicNeteaseActivity, true);
                return;
            }
            case 2: {
                MusicQqActivity musicQqActivity = (MusicQqActivity) this.target;
                MusicQqActivity.getPlayer(musicQqActivity).seekTo((int) ((Slider) slider).getValue());
                MusicQqActivity.setTracking(musicQqActivity, true);
                return;
            }
            default: {
                MusicActivity musicActivity = ((HostHolder) this.target).activity;
                // When the activity is not seekable, the release is ignored and its seeking flag
                // is left unchanged.
                if (MusicActivity.isSeekable(musicActivity)) {
                    // Seek through the media session's transport controls.
                    android.support.v4.media.session.MediaControllerCompat.TransportControls controls = ((android.support.v4.media.session.MediaControllerCompat) CommentHeader.getInstance().mediaSession)
                            .getTransportControls();
                    // The value is cut to an int and then widened to long, so 15320.9 gives
                    // 15320L.
                    long position = (int) ((Slider) slider).getValue();
                    controls.seekTo(position);
                    // Unlike the screen branches, this clears the activity's seeking flag once the
                    // seek has been sent.
                    MusicActivity.setSeeking(musicActivity, false);
                }
                return;
            }
        }
    }
}
