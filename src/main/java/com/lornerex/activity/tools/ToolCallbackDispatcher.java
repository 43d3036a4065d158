/*
 * Adapts one object to four listener interfaces: item clicks, pull-to-refresh, load-more and list
 * selection. Callers hand a single instance to whichever widget needs it. The untyped target and
 * payload fields are cast inside each method, so the caller must pair them with the interface in
 * use. onSelect expects a MusicActivity and a BottomSheetDialog, onLoadMore a MusicListFragment
 * and a String, and onRefresh an InformListFragment and its binding. Only onItemClick reads kind.
 */
package com.lornerex.activity.tools;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.lornerex.adapter.MusicKgAdapter;
import com.lornerex.adapter.MusicNeteaseAdapter;
import com.lornerex.adapter.MusicQqAdapter;
import com.lornerex.databinding.FragmentInformListBinding;
import com.lornerex.databinding.FragmentPlaylistAllBinding;
import com.lornerex.fragment.InformListFragment;
import com.lornerex.fragment.ToolFragment;
import com.lornerex.movie.adapter.MovieButtonAdapter;
import com.lornerex.music.activity.MusicActivity;
import com.lornerex.music.fragment.MusicListFragment;
import com.lornerex.music.fragment.PlayListAllLoadCallback;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.util.ArrayList;
import java.util.HashMap;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

/**
 * One callback object serving several listener types; {@code kind} selects the behaviour.
 */
public final class ToolCallbackDispatcher implements com.lornerex.base.ItemClickListener, com.scwang.smart.refresh.layout.listener.OnRefreshListener, com.scwang.smart.refresh.layout.listener.OnLoadMoreListener, selection.SelectionCallback {
    public final int kind;
    /**
     * Cast on each call to the type the active branch needs; a wrong pairing fails with
     * ClassCastException when the callback fires, not at construction.
     */
    public final Object target;
    public final Object payload;

    public ToolCallbackDispatcher(int kind, Object target, Object payload) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public void onSelect(ArrayList list, boolean all) {
        // Forwards the selection and the all flag, together with the dialog held in payload, to a
        // static handler on MusicActivity.
        MusicActivity.onListSelected((MusicActivity) this.target, (BottomSheetDialog) this.payload, list, all);
    }

    @Override
    public void onDeselect(ArrayList list, boolean all) {

    }

    @Override
    public void onItemClick(View view, int position, Object data) {
        switch (this.kind) {
            case 0: {
                MusicKgResponseCallback callback = (MusicKgResponseCallback) this.target;
                MusicKgAdapter adapter = (MusicKgAdapter) this.payload;
                HashMap map = (HashMap) data;
                // Highlights the clicked row before starting the next screen, which receives a
                // 1-based index, so position 0 is sent as "1".
                adapter.setSelection(position);
                MusicKgActivity.start(callback.activity, String.valueOf(position + 1), String.valueOf(map.get(com.bumptech.glide.u62bu64au63au647.xorStrings("", ""))));
                return;
            }
            case 1: {
                MusicNeteaseCallback callback = (MusicNeteaseCallback) this.target;
                MusicNeteaseAdapter adapter = (MusicNeteaseAdapter) this.payload;
                HashMap map = (HashMap) data;
                adapter.setSelection(position);
                Object albumValue = map.get(com.bumptech.glide.u62bu64au63au647.xorStrings("", ""));
                // Untyped Gson maps hold numbers as Double, and an Integer is also accepted. The
                // value is truncated to int, so 12.0 is sent as "12" rather than "12.0". Any other
                // type, or a missing value, leaves 0.
                int albumId = 0;
                if (albumValue instanceof Double) {
                    albumId = ((Double) albumValue).intValue();
                } else if (albumValue instanceof Integer) {
                    albumId = (Integer) albumValue;
                }
                MusicNeteaseActivity.start(callback.activity, String.valueOf(albumId), String.valueOf(map.get(com.bumptech.glide.u62bu64au63au647.xorStrings("", ""))));
                return;
            }
            case 2: {
                MusicQqLoadCallback callback = (MusicQqLoadCallback) this.target;
                MusicQqAdapter adapter = (MusicQqAdapter) this.payload;
                HashMap map = (HashMap) data;
                adapter.setSelection(position);
                // Unlike the two branches above, this calls play and passes text that mapText
                // builds from the item map.
                MusicQqActivity.play(callback.activity, android.support.v4.media.TextHelpers.mapText("", "", map), String.valueOf(map.get(com.bumptech.glide.u62bu64au63au647.xorStrings("", ""))));
                return;
            }
            case 4: {
                // Delegates to a static handler on ToolFragment, passing the hosting activity held
                // in payload along with the view, item and position.
                ToolFragment.onToolItemClick((ToolFragment) this.target, (FragmentActivity) this.payload, view, (HashMap) data, position);
                return;
            }
            // Any kind other than 0, 1, 2 or 4 lands here. The clicked button is highlighted and
            // the playlist pager moves to the same position, so button indexes must match page
            // indexes.
            default: {
                PlayListAllLoadCallback callback = (PlayListAllLoadCallback) this.target;
                MovieButtonAdapter adapter = (MovieButtonAdapter) this.payload;
                HashMap item = (HashMap) data;
                adapter.setSelection(position);
                ((FragmentPlaylistAllBinding) callback.fragment.binding).viewPager.setCurrentItem(position);
                return;
            }
        }
    }

    @Override
    public void onLoadMore(RefreshLayout event) {
        // payload holds the string passed to the next search-page load, and the RefreshLayout is
        // forwarded to that loader.
        MusicListFragment.invokeLoadSearchPage((MusicListFragment) this.target, (String) this.payload, event);
    }

    @Override
    public void onRefresh(RefreshLayout event) {
        // Reloads the inform list through a static method, using the fragment in target and the
        // binding stored in payload.
        InformListFragment.loadInformList(
                (InformListFragment) this.target,
                (FragmentInformListBinding) this.payload,
                event);
    }
}
