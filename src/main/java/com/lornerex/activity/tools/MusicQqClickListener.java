/*
 * Handles two playlist buttons on a Qq result. Kind 0 adds to the activity's play list and any
 * other kind removes from it, through static methods that receive the list read from that same
 * activity.
 */
package com.lornerex.activity.tools;

import android.view.View;

public final class MusicQqClickListener implements View.OnClickListener {

    public final MusicQqResultCallback target;
    public final int kind;

    public MusicQqClickListener(MusicQqResultCallback target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View v) {
        switch (kind) {
            case 0: {
                MusicQqActivity activity = target.activity;
                MusicQqActivity.addToPlaylist(activity, MusicQqActivity.getPlayList(activity));
                break;
            }
            default: {
                MusicQqActivity activity = target.activity;
                MusicQqActivity.removeFromPlaylist(activity, MusicQqActivity.getPlayList(activity));
                break;
            }
        }
    }
}
