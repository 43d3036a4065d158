/*
 * Adapts GameSearchActivity to two callback interfaces by passing each item click and each loaded
 * page straight to a static dispatch method on that activity.
 */
package com.lornerex.activity.tools;

import android.view.View;

import java.util.HashMap;

import listener.HtmlListener;
import com.lornerex.base.ItemClickListener;

public final class GameSearchItemListener implements HtmlListener, ItemClickListener {

    public final GameSearchActivity activity;

    public GameSearchItemListener(GameSearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(View view, int position, Object item) {
        // The item is cast to HashMap, so any other item type throws ClassCastException.
        GameSearchActivity.dispatchItemClick(activity, view, (HashMap) item, position);
    }

    @Override
    public boolean onHtmlLoaded(String html) {
        return GameSearchActivity.dispatchHtmlLoaded(activity, html);
    }
}
