package com.lornerex.activity.tools;

import android.view.View;

import java.util.HashMap;

import listener.ItemViewListener;
import com.lornerex.base.ItemClickListener;

public final class GameSearchItemListener implements ItemViewListener, ItemClickListener {

    public final GameSearchActivity activity;

    public GameSearchItemListener(GameSearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(View view, int position, Object item) {
        GameSearchActivity.onItemClick(activity, view, (HashMap) item, position);
    }
}
