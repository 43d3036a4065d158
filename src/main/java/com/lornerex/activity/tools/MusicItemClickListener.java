package com.lornerex.activity.tools;

import android.view.View;
import android.widget.AdapterView;

import com.lornerex.base.BaseActivity;

public final class MusicItemClickListener implements AdapterView.OnItemClickListener {
    public final BaseActivity activity;
    public final int kind;

    public MusicItemClickListener(BaseActivity baseActivity, int i) {
        this.kind = i;
        this.activity = baseActivity;
    }

    @Override
    public final void onItemClick(AdapterView adapterView, View view, int i, long j) {
        switch (this.kind) {
            case 0:
                MusicKgActivity.onItemClick((MusicKgActivity) this.activity, adapterView, view, i, j);
                return;
            case 1:
                MusicNeteaseActivity.onItemClick((MusicNeteaseActivity) this.activity, adapterView, view, i, j);
                return;
            default:
                MusicQqActivity.onItemClick((MusicQqActivity) this.activity, adapterView, view, i, j);
                return;
        }
    }
}
