/*
 * Appends the next page of songs to the music list after a load-more request. The footer is
 * finished first, then one field of the response is parsed into song maps. These are added to the
 * fragment's list and reported to the existing adapter as an inserted range. On failure only the
 * footer is finished, as failed.
 */
package com.lornerex.music.fragment;

import androidx.recyclerview.widget.RecyclerView;
import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;

import com.lornerex.databinding.FragmentMusicListBinding;
import com.bumptech.glide.u62bu64au63au647;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Objects;

import json.JsonParseException;

//加载更多
public final class MusicListLoadMoreCallback extends network.RequestCallback {
    public final MusicListFragment fragment;

    public MusicListLoadMoreCallback(MusicListFragment fragment) {
        super();
        this.fragment = fragment;
    }
    @Override
    public final void onSuccess(Object response) {
        String body = (String) response;
        MusicListFragment musicListFragment = this.fragment;
        ((FragmentMusicListBinding) musicListFragment.binding).srl.finishLoadMore(true);
        // finishLoadMore(true) runs before this block, so the loading footer stops even if parsing
        // below fails.
        try {
            HashMap<String, Object> responseMap = (HashMap<String, Object>) new json.GsonHelper().fromJson(body, new TypeToken<HashMap<String, Object>>() {
            }.getType());
            ArrayList songs = (ArrayList) new json.GsonHelper().fromJson(new json.GsonHelper().toJson(responseMap.get(u62bu64au63au647.xorStrings("", ""))), new TypeToken<ArrayList<HashMap<String, Object>>>() {
            }.getType());
            TransitionManager.beginDelayedTransition(((FragmentMusicListBinding) musicListFragment.binding).rv, new AutoTransition());
            // The songs are appended rather than replacing the list, so earlier pages keep their
            // positions.
            MusicListFragment.getListmap(musicListFragment).addAll(songs);
            RecyclerView.Adapter adapter = ((FragmentMusicListBinding) musicListFragment.binding).rv.getAdapter();
            // This throws if no adapter has been set yet, and the catch below logs it after the
            // songs were already added.
            Objects.requireNonNull(adapter);
            // The start index is the old size: with 20 songs and 10 new ones the size is 30, so
            // positions 20 to 29 are inserted.
            adapter.notifyItemRangeInserted(MusicListFragment.getListmap(musicListFragment).size() - songs.size(), songs.size());
        } catch (JsonParseException | NullPointerException e) {
            e.printStackTrace();
        }
    }
    @Override
    public final void onFailure(Exception exc) {
        fragment.binding.srl.finishLoadMore(false);
    }
}
