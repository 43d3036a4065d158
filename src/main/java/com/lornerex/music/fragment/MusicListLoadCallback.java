/*
 * Handles the response of a song-list request whose songs sit two levels deep in the JSON. The
 * body is parsed into a map, one field of it into a second map, and one field of that into the
 * song maps that replace the fragment's list. A new MusicAdapter is then built over that list with
 * MusicListClickListener handlers and animated by a delayed transition.
 */
package com.lornerex.music.fragment;

import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;

import com.lornerex.databinding.FragmentMusicListBinding;
import com.lornerex.music.adapter.MusicAdapter;
import com.bumptech.glide.u62bu64au63au647;
import com.google.gson.reflect.TypeToken;
import util.NetworkUtil;

import java.util.ArrayList;
import java.util.HashMap;

import json.JsonParseException;

//音乐列表加载
public final class MusicListLoadCallback extends network.RequestCallback {
    public final MusicListFragment fragment;

    public MusicListLoadCallback(MusicListFragment fragment) {
        super();
        this.fragment = fragment;
    }
    @Override
    public final void onSuccess(Object response) {
        String body = (String) response;
        MusicListFragment musicListFragment = this.fragment;
        // The dialog is closed before parsing, so it goes away on bad responses too.
        NetworkUtil.loadingDialog.dismiss();
        try {
            HashMap<String, Object> responseMap = (HashMap<String, Object>) new json.GsonHelper().fromJson(body, new TypeToken<HashMap<String, Object>>() {
            }.getType());
            // The JSON round-trip converts the generic value into a HashMap so the next field can
            // be read from it.
            HashMap dataMap = (HashMap) new json.GsonHelper().fromJson(new json.GsonHelper().toJson(responseMap.get(u62bu64au63au647.xorStrings("", ""))), new TypeToken<HashMap<String, Object>>() {
            }.getType());
            MusicListFragment.setListmap(musicListFragment, (ArrayList) new json.GsonHelper().fromJson(new json.GsonHelper().toJson(dataMap.get(u62bu64au63au647.xorStrings("", ""))), new TypeToken<ArrayList<HashMap<String, Object>>>() {
            }.getType()));
            TransitionManager.beginDelayedTransition(((FragmentMusicListBinding) musicListFragment.binding).rv, new AutoTransition());
            MusicAdapter musicAdapter = new MusicAdapter(MusicListFragment.getListmap(musicListFragment));
            // Item clicks and more clicks each get a separate listener that wraps a fresh
            // MusicListOwner for this fragment.
            musicAdapter.setOnItemClickListener(new MusicListClickListener(new MusicListOwner(musicListFragment)));
            musicAdapter.setOnMoreClickListener(new MusicListClickListener(new MusicListOwner(musicListFragment)));
            ((FragmentMusicListBinding) musicListFragment.binding).rv.setAdapter(musicAdapter);
        } catch (JsonParseException | NullPointerException e) {
            e.printStackTrace();
        }
    }
    @Override
    public final void onFailure(Exception exc) {
        NetworkUtil.loadingDialog.dismiss();
    }
}
