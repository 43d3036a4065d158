/*
 * Maps the download screen's popup menu choices onto the activity's task-clearing flag.
 */
package com.lornerex.activity;

import android.view.MenuItem;

import androidx.appcompat.widget.PopupMenu;

public final class DownloadMenuListener implements PopupMenu.OnMenuItemClickListener {
    public final DownloadActivity activity;

    public DownloadMenuListener(DownloadActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        // Item 1 sets the flag to false and item 2 sets it to true; any other id leaves it as it
        // is, yet the click is still reported as handled.
        if (item.getItemId() == 1) {
            DownloadActivity.setClearingTasks(activity, false);
        } else if (item.getItemId() == 2) {
            DownloadActivity.setClearingTasks(activity, true);
        }
        return true;
    }
}
