/*
 * Routes a click to one of two MusicNeteaseActivity handlers chosen by the index fixed at
 * construction: index 0 calls onPlayClick, and every other index calls onDownloadClick.
 */
package com.lornerex.activity.tools;

import android.view.View;

public final class MusicNeteaseClickListener implements View.OnClickListener {
    public final int index;
    public final MusicNeteaseActivity activity;

    public MusicNeteaseClickListener(MusicNeteaseActivity activity, int index) {
        this.index = index;
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {

        // Any index other than 0, negative ones included, falls to the default branch.
        switch (index){
            default:
                MusicNeteaseActivity.onDownloadClick(activity, v);
                break;
            case 0:
                MusicNeteaseActivity.onPlayClick(activity, v);
                break;
        }
    }
}
