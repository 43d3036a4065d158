/*
 * Toggles a music screen's player between pause and play when its play card is tapped, and swaps
 * the card's icon to match. The kind picks which result callback to cast so that screen's binding
 * can be reached, while the MediaPlayer passed in is the one being toggled.
 */
package com.lornerex.activity;

import android.media.MediaPlayer;
import android.view.View;
import android.widget.ImageView;

import com.lornerex.activity.tools.MusicKgLoadCallback;
import com.lornerex.activity.tools.MusicNeteaseLoadCallback;
import com.lornerex.activity.tools.MusicQqResultCallback;
import com.rjkapp.ddfxk8.R;

/** The play card of a music screen: pauses a playing song or plays it on (2 Kugou, 4 Netease, 5 QQ). */
public final class PlayCardClickListener implements View.OnClickListener {
    public final int kind;
    public final Object callback;
    public final MediaPlayer player;

    public PlayCardClickListener(int kind, Object callback, MediaPlayer player) {
        this.kind = kind;
        this.callback = callback;
        this.player = player;
    }

    @Override
    public void onClick(View view) {
        ImageView play;
        // Kinds 2 and 4 pick their own callbacks; every other kind is read as a
        // MusicQqResultCallback.
        if (kind == 2) {
            play = ((MusicKgLoadCallback) callback).activity.binding.play;
        } else if (kind == 4) {
            play = ((MusicNeteaseLoadCallback) callback).activity.binding.play;
        } else {
            play = ((MusicQqResultCallback) callback).activity.binding.play;
        }
        // The icon shows the next action: after a pause the play arrow appears, after a start the
        // pause sign.
        if (player.isPlaying()) {
            player.pause();
            play.setImageResource(R.drawable.twotone_play_arrow_24);
        } else {
            player.start();
            play.setImageResource(R.drawable.twotone_pause_24);
        }
    }
}
