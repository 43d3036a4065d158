/*
 * Forwards list item clicks to the onItemClick handler of one of three music search screens,
 * picked by kind: 0 for MusicKgActivity, 1 for MusicNeteaseActivity and any other value for
 * MusicQqActivity. The activity is stored as BaseActivity and cast on each click, so its type must
 * match the kind or the cast throws ClassCastException.
 */
package com.lornerex.activity.tools;

import android.view.View;
import android.widget.AdapterView;

import com.lornerex.base.BaseActivity;

public final class MusicItemClickListener implements AdapterView.OnItemClickListener {
    public final BaseActivity activity;
    public final int kind;

    public MusicItemClickListener(BaseActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onItemClick(AdapterView parent, View view, int position, long id) {
        switch (this.kind) {
            case 0:
                MusicKgActivity.onItemClick((MusicKgActivity) this.activity, parent, view, position, id);
                return;
            case 1:
                MusicNeteaseActivity.onItemClick((MusicNeteaseActivity) this.activity, parent, view, position, id);
                return;
            default:
                MusicQqActivity.onItemClick((MusicQqActivity) this.activity, parent, view, position, id);
                return;
        }
    }
}
