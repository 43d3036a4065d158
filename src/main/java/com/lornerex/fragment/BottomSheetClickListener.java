/*
 * Lets several views share one BottomSheetDialog, with each view getting its own listener. A fixed
 * position, chosen at construction, decides which static handler gets both the dialog and the
 * clicked view.
 */
package com.lornerex.fragment;

import android.view.View;

import com.lornerex.music.activity.MusicActivity;
import com.google.android.material.bottomsheet.BottomSheetDialog;

/**
 * Positional {@link android.view.View.OnClickListener} for a {@link BottomSheetDialog}:
 * the position picks the handler that receives the click.
 */
public final class BottomSheetClickListener implements View.OnClickListener {
    public final BottomSheetDialog dialog;
    public final int position;

    public BottomSheetClickListener(BottomSheetDialog dialog, int position) {
        this.position = position;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        // Position 0 goes to MyFragment.dismissDialog and 1 goes to showQueueSheet. Every other
        // value, including negatives, falls through to showLyricsSheet.
        switch (position) {
            case 0: MyFragment.dismissDialog(dialog, v); break;
            case 1: MusicActivity.showQueueSheet(dialog, v); break;
            default: MusicActivity.showLyricsSheet(dialog, v); break;
        }
    }
}
