/*
 * Reloads the playlist grid from scratch after a refresh request. The body is parsed through two
 * nested objects into playlist maps that replace the fragment's list. A new two-column
 * GridLayoutManager and PlayListAdapter are then installed, with an ItemClickDispatcher for item
 * clicks. The refresh indicator is finished on both success and failure.
 */
package com.lornerex.music.fragment;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;

import com.lornerex.databinding.FragmentPlaylistBinding;
import com.lornerex.music.adapter.PlayListAdapter;
import com.bumptech.glide.u62bu64au63au647;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;

//刷新
public final class PlayListRefreshCallback extends network.RequestCallback {
    public final PlayListFragment fragment;
    public final FragmentPlaylistBinding binding;

    public PlayListRefreshCallback(PlayListFragment fragment, FragmentPlaylistBinding binding) {
        super();
        this.fragment = fragment;
        this.binding = binding;
    }
    @Override
    public final void onSuccess(Object response) {
        String body = (String) response;
        FragmentPlaylistBinding fragmentPlaylistBinding = this.binding;
        // The refresh is marked successful before parsing begins.
        fragmentPlaylistBinding.srl.finishRefresh(true);
        HashMap<String, Object> responseMap = (HashMap<String, Object>) new json.GsonHelper().fromJson(body, new TypeToken<HashMap<String, Object>>() {
        }.getType());
        HashMap dataMap = (HashMap) new json.GsonHelper().fromJson(new json.GsonHelper().toJson(responseMap.get(u62bu64au63au647.xorStrings("", ""))), new TypeToken<HashMap<String, Object>>() {
        }.getType());
        ArrayList playLists = (ArrayList) new json.GsonHelper().fromJson(new json.GsonHelper().toJson(dataMap.get(u62bu64au63au647.xorStrings("", ""))), new TypeToken<ArrayList<HashMap<String, Object>>>() {
        }.getType());
        PlayListFragment playListFragment = this.fragment;
        // This replaces the whole list, unlike load more, which appends.
        PlayListFragment.setListmap(playListFragment, playLists);
        TransitionManager.beginDelayedTransition(fragmentPlaylistBinding.rv, new AutoTransition());
        // A new manager and adapter are made each time, so the adapter is built over the replaced
        // list and needs no range notifications.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(playListFragment.context, 2);
        fragmentPlaylistBinding.rv.setLayoutManager(gridLayoutManager);
        PlayListAdapter playListAdapter = new PlayListAdapter(PlayListFragment.getListmap(playListFragment));
        // Item clicks go through ItemClickDispatcher, which holds this callback.
        playListAdapter.setOnItemClickListener(new androidx.core.view.inputmethod.ItemClickDispatcher(25, this));
        fragmentPlaylistBinding.rv.setAdapter(playListAdapter);
    }
    @Override
    public final void onFailure(Exception exc) {
        FragmentPlaylistBinding fragmentPlaylistBinding = this.binding;
        // Only the refresh indicator is finished, as failed, and the current list stays as it was.
        fragmentPlaylistBinding.srl.finishRefresh(false);
    }
}
