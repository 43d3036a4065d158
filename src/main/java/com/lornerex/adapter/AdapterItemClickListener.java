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

    public AdapterItemClickListener(BaseAdapter baseAdapter, Object obj, int i, int i2) {
        this.type = i2;
        this.adapter = baseAdapter;
        this.data = obj;
        this.position = i;
    }

    @Override
    public final void onClick(View p1) {
        switch (this.type) {
            case 3:
                BaseAdapter.dispatchClick(this.adapter, this.data, this.position, p1);
                return;
            case 4:
                MusicAdapter.dispatchMoreClick((MusicAdapter) this.adapter, (HashMap) this.data, this.position, p1);
                return;
            default:
                MusicBangListAdapter.handleMoreClick((MusicBangListAdapter) this.adapter, (HashMap) this.data, this.position, p1);
                return;
        }
    }
}
