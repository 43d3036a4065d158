/*
 * Click listener for one entry in the Kg song list. Kind 0 plays the song that map describes and
 * any other kind downloads it, both through static methods on the callback's activity.
 */
package com.lornerex.activity.tools;

import android.view.View;

import java.util.HashMap;

public final class MusicKgMapClickListener implements View.OnClickListener {

    public final MusicKgLoadCallback target;
    public final HashMap map;
    public final int kind;

    public MusicKgMapClickListener(MusicKgLoadCallback target, HashMap map, int kind) {
        this.kind = kind;
        this.target = target;
        this.map = map;
    }

    @Override
    public final void onClick(View v) {
        switch (kind) {
            case 0:
                MusicKgActivity.playFromMap(target.activity, map);
                break;
            default:
                MusicKgActivity.downloadFromMap(target.activity, map);
        }
    }
}
