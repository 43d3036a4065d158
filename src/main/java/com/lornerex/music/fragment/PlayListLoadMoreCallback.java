/*
 * Appends another page of playlists after a load-more request. The body is parsed through two
 * nested objects into a list of playlist maps. That list is stored as the fragment's latest page,
 * added to its full list and reported to the existing adapter as an inserted range. On failure the
 * footer is finished as failed.
 */
package com.lornerex.music.fragment;

import androidx.recyclerview.widget.RecyclerView;
import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;

import com.lornerex.databinding.FragmentPlaylistBinding;
import com.bumptech.glide.u62bu64au63au647;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Objects;

//加载更多
public final class PlayListLoadMoreCallback extends network.RequestCallback {
    public final PlayListFragment fragment;
    public final FragmentPlaylistBinding binding;

    public PlayListLoadMoreCallback(PlayListFragment fragment, FragmentPlaylistBinding binding) {
        super();
        this.fragment = fragment;
        this.binding = binding;
    }
    @Override
    public final void onSuccess(Object response) {
        String body = (String) response;
        FragmentPlaylistBinding fragmentPlaylistBinding = this.binding;
        // The footer is finished before parsing, so it stops whatever the body holds.
        fragmentPlaylistBinding.srl.finishLoadMore(true);
        HashMap<String, Object> responseMap = (HashMap<String, Object>) new json.GsonHelper().fromJson(body, new TypeToken<HashMap<String, Object>>() {
        }.getType());
        HashMap dataMap = (HashMap) new json.GsonHelper().fromJson(new json.GsonHelper().toJson(responseMap.get(u62bu64au63au647.xorStrings("", ""))), new TypeToken<HashMap<String, Object>>() {
        }.getType());
        ArrayList playLists = (ArrayList) new json.GsonHelper().fromJson(new json.GsonHelper().toJson(dataMap.get(u62bu64au63au647.xorStrings("", ""))), new TypeToken<ArrayList<HashMap<String, Object>>>() {
        }.getType());
        PlayListFragment playListFragment = this.fragment;
        // The stored page is read again below, both for appending and for sizing the inserted
        // range.
        PlayListFragment.setLoadedPage(playListFragment, playLists);
        TransitionManager.beginDelayedTransition(fragmentPlaylistBinding.rv, new AutoTransition());
        PlayListFragment.getListmap(playListFragment).addAll(PlayListFragment.getLoadedPage(playListFragment));
        // The cache size grows with the list, so views for every loaded playlist are kept rather
        // than recycled.
        fragmentPlaylistBinding.rv.setItemViewCacheSize(PlayListFragment.getListmap(playListFragment).size());
        RecyclerView.Adapter adapter = fragmentPlaylistBinding.rv.getAdapter();
        Objects.requireNonNull(adapter);
        // With 24 playlists before and 12 loaded, the list holds 36 and positions 24 to 35 are
        // inserted.
        adapter.notifyItemRangeInserted(PlayListFragment.getListmap(this.fragment).size() - PlayListFragment.getLoadedPage(this.fragment).size(), PlayListFragment.getLoadedPage(this.fragment).size());
    }
    @Override
    public final void onFailure(Exception exc) {
        FragmentPlaylistBinding fragmentPlaylistBinding = this.binding;
        fragmentPlaylistBinding.srl.finishLoadMore(false);
    }
}
