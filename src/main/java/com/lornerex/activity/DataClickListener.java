/*
 * Holds a kind code, a target and a data object, and acts on a click only for the kind it knows.
 */
package com.lornerex.activity;

import android.view.View;

import com.lornerex.activity.tools.MusicNeteaseActivity;
import com.lornerex.activity.tools.MusicNeteaseLoadCallback;

import java.util.HashMap;

/** A click that carries a song's data: kind 3 plays the Netease song whose card was tapped. */
public final class DataClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;
    public final Object data;

    public DataClickListener(int kind, Object target, Object data) {
        this.kind = kind;
        this.target = target;
        this.data = data;
    }

    @Override
    public void onClick(View view) {
        if (kind == 3) {
            // target must be a MusicNeteaseLoadCallback and data a HashMap; the song plays on that
            // callback's activity, and every other kind ignores the click.
            MusicNeteaseActivity.playSong(((MusicNeteaseLoadCallback) target).activity, (HashMap) data);
        }
    }
}
