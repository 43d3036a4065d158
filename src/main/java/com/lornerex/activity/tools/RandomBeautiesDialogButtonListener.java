/*
 * Click listener for the three buttons of RandomBeautiesActivity's dialog. Index 0 calls
 * downloadVideo, 1 calls openInBrowser and any other index calls copyLink. Each is given the
 * activity, the dialog and the clicked view.
 */
package com.lornerex.activity.tools;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

public final class RandomBeautiesDialogButtonListener implements View.OnClickListener {
    public final int index;
    public final RandomBeautiesActivity activity;
    public final AlertDialog dialog;

    public RandomBeautiesDialogButtonListener(RandomBeautiesActivity activity, AlertDialog dialog, int index) {
        this.index = index;
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        switch (index){
            case 0:
                RandomBeautiesActivity.downloadVideo(activity, dialog, view);
                break;
            case 1:
                RandomBeautiesActivity.openInBrowser(activity, dialog, view);
                break;
            // Any index other than 0 or 1 copies the link, including negative values.
            default:
                RandomBeautiesActivity.copyLink(activity, dialog, view);
                break;
        }

    }
}
