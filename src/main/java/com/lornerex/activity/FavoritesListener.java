/*
 * Adapts one FavoritesActivity to item-click and pull-to-refresh callbacks. Each callback is
 * forwarded to a static method of that activity, with the held activity passed in as the first
 * argument.
 */
package com.lornerex.activity;

import android.view.View;

import com.lornerex.base.EmptyMarker;
import com.lornerex.base.ItemClickListener;

import java.util.HashMap;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import loading.OnRefreshListener;

public final class FavoritesListener implements ItemClickListener, EmptyMarker, OnRefreshListener {
    public final FavoritesActivity activity;

    public FavoritesListener(FavoritesActivity favoritesActivity) {
        this.activity = favoritesActivity;
    }

    @Override
    public void onItemClick(View view, int position, Object item) {
        // Items in this list are taken to be HashMaps, so an item of any other type throws
        // ClassCastException.
        FavoritesActivity.openItemDetails(this.activity, view, (HashMap) item, position);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        FavoritesActivity.onRefresh(this.activity, refreshLayout);
    }
}
