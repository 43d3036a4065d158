/*
 * Sends a click on a list row to a static handler picked by the type code given at construction.
 * The handler receives the stored adapter, item and position. One class serves several adapters,
 * so the casts in onClick hold only when the type matches the kind of adapter that built the
 * listener.
 */
package com.lornerex.adapter;

import android.view.View;

import com.lornerex.base.BaseAdapter;
import com.lornerex.music.adapter.MusicAdapter;
import com.lornerex.music.adapter.MusicBangListAdapter;

import java.util.ArrayList;
import java.util.HashMap;

public final class AdapterItemClickListener implements View.OnClickListener {
    public final BaseAdapter adapter;
    public final Object data;
    public final int position;
    public final int type;

    public AdapterItemClickListener(BaseAdapter adapter, Object item, int position, int type) {
        this.type = type;
        this.adapter = adapter;
        this.data = item;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        // Type 3 goes to BaseAdapter, and type 4 to MusicAdapter's more-button handler. Every
        // other code goes to MusicBangListAdapter, which also casts the item to a HashMap.
        switch (this.type) {
            case 3:
                BaseAdapter.dispatchClick(this.adapter, this.data, this.position, view);
                return;
            case 4:
                MusicAdapter.dispatchMoreClick((MusicAdapter) this.adapter, (HashMap) this.data, this.position, view);
                return;
            default:
                MusicBangListAdapter.handleMoreClick((MusicBangListAdapter) this.adapter, (HashMap) this.data, this.position, view);
                return;
        }
    }
}
