/*
 * Routes clicks on the Qq music screen's buttons to static handlers on MusicQqActivity: kind 0
 * plays, 1 refreshes, and any other value goes back.
 */
package com.lornerex.activity.tools;

import android.view.View;

public final class MusicQqButtonListener implements View.OnClickListener {

    public final MusicQqActivity target;
    public final int kind;

    public MusicQqButtonListener(MusicQqActivity target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View v) {
        switch (kind) {
            case 0: {
                MusicQqActivity.onPlayClick(target, v);
                break;
            }
            case 1: {
                MusicQqActivity.onRefreshClick(target, v);
                break;
            }
            default: {
                MusicQqActivity.onBackClick(target, v);
            }
        }
    }
}
