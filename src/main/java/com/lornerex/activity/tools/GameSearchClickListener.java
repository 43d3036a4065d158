package com.lornerex.activity.tools;

import android.view.View;

public final class GameSearchClickListener implements View.OnClickListener {
    public final GameSearchActivity activity;
    public final int kind;

    public GameSearchClickListener(GameSearchActivity gameSearchActivity, int i) {
        this.kind = i;
        this.activity = gameSearchActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                GameSearchActivity.dispatchNavigationClick(this.activity, view);
                return;
            default:
                GameSearchActivity.dispatchSearchClick(this.activity, view);
                return;
        }
    }
}
