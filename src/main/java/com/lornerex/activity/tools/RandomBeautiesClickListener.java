/*
 * Routes clicks on RandomBeautiesActivity to its back, refresh or save handler for kind 0, 1 or
 * any other value.
 */
package com.lornerex.activity.tools;

import android.view.View;

public final class RandomBeautiesClickListener implements View.OnClickListener {
    public final RandomBeautiesActivity activity;
    public final int kind;

    public RandomBeautiesClickListener(RandomBeautiesActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                RandomBeautiesActivity.onBackClick(this.activity, view);
                return;
            case 1:
                RandomBeautiesActivity.onRefreshClick(this.activity, view);
                return;
            // The default branch catches every value other than 0 and 1, so an unexpected kind
            // saves rather than doing nothing.
            default:
                RandomBeautiesActivity.onSaveClick(this.activity, view);
                return;
        }
    }
}
