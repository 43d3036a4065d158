/*
 * Routes click events for the game search screen to one of two static handlers on
 * GameSearchActivity, chosen by the kind fixed when the listener is built.
 */
package com.lornerex.activity.tools;

import android.view.View;

public final class GameSearchClickListener implements View.OnClickListener {
    public final GameSearchActivity activity;
    public final int kind;

    public GameSearchClickListener(GameSearchActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                GameSearchActivity.dispatchNavigationClick(this.activity, view);
                return;
            // Any kind other than 0 lands here, so kind 1 and kind 5 both run the search handler.
            default:
                GameSearchActivity.dispatchSearchClick(this.activity, view);
                return;
        }
    }
}
