/*
 * Lets the views of the third home page share one listener class. Each instance carries a fixed
 * position set at construction, and that position picks which static HomeThreeFragment handler
 * gets the fragment and the clicked view.
 */
package com.lornerex.fragment;

import android.view.View;

/** Dispatches clicks on the third home page to a handler chosen by position. */
public final class HomeThreeClickListener implements View.OnClickListener {
    public final HomeThreeFragment fragment;
    public final int position;

    public HomeThreeClickListener(HomeThreeFragment fragment, int position) {
        this.position = position;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        // Positions 0 to 8 each map to one handler. Position 9 and any other value, including
        // negatives, reach onDeleteCacheClicked, so a listener built with a wrong position still
        // ends up in that handler.
        switch (position) {
            case 0: HomeThreeFragment.onMessageClicked(fragment, v); break;
            case 1: HomeThreeFragment.onLogoutClicked(fragment, v); break;
            case 2: HomeThreeFragment.onDownloadClicked(fragment, v); break;
            case 3: HomeThreeFragment.onVipClicked(fragment, v); break;
            case 4: HomeThreeFragment.onQunliaoClicked(fragment, v); break;
            case 5: HomeThreeFragment.onTelegramClicked(fragment, v); break;
            case 6: HomeThreeFragment.onKamiClicked(fragment, v); break;
            case 7: HomeThreeFragment.onShareAppClicked(fragment, v); break;
            case 8: HomeThreeFragment.onWebsiteClicked(fragment, v); break;
            default: HomeThreeFragment.onDeleteCacheClicked(fragment, v); break;
        }
    }
}
