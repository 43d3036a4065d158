/*
 * Click listener for SearchActivity views: index 0 sends the click to the back handler, and any
 * other index sends it to the search handler.
 */
package com.lornerex.activity;

import android.view.View;

public final class SearchViewClickListener implements View.OnClickListener {
    public final int index;
    public final SearchActivity activity;

    public SearchViewClickListener(SearchActivity activity, int index) {
        this.index = index;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (index){
            case 0: SearchActivity.onBackClicked(activity, view);break;
            default:  SearchActivity.onSearchClicked(activity, view);
        }
    }
}
