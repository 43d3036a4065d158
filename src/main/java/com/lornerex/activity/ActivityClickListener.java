/*
 * Sends a view click to a MainActivity handler chosen by an action code fixed at construction.
 */
package com.lornerex.activity;

import android.view.View;

/** Click on the update dialog's update button (action 2): MainActivity opens the update link. */
public final class ActivityClickListener implements View.OnClickListener {
    public final int action;
    public final MainActivity activity;

    public ActivityClickListener(MainActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // Only action 2 is handled; any other code makes the click do nothing.
        switch (action) {
            case 2: MainActivity.performUpdate(activity, view); break;
        }
    }
}
