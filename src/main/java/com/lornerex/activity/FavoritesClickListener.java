/*
 * Forwards a click to one of two static handlers on FavoritesActivity, chosen by the type code
 * given at construction: 0 runs the back handler and every other value runs the migrate handler.
 */
package com.lornerex.activity;

import android.view.View;

public final class FavoritesClickListener implements View.OnClickListener {
    public final int type;
    public final FavoritesActivity activity;

    public FavoritesClickListener(FavoritesActivity activity,int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (type) {
            case 0:
               FavoritesActivity.onBackClick(activity, view);
                break;
            default:
               FavoritesActivity.onMigrateClick(activity, view);
                break;
        }
    }
}
