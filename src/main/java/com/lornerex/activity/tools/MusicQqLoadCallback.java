/*
 * Fills the QQ music result list from a search response. On success it dismisses the shared
 * loading dialog, parses the body into a map and converts one entry of it into the activity's
 * typed song list. After starting an automatic transition, it binds a new adapter with item and
 * more-button listeners to the list view. Exceptions are only printed.
 */
package com.lornerex.activity.tools;

import util.NetworkUtil;

import android.transition.AutoTransition;
import android.transition.TransitionManager;

import com.lornerex.adapter.MusicQqAdapter;
import com.lornerex.databinding.ActivityMusicQqBinding;

import java.util.ArrayList;
import java.util.HashMap;

import json.GsonHelper;
import network.RequestCallback;

public final class MusicQqLoadCallback extends RequestCallback {
    public final MusicQqActivity activity;

    public MusicQqLoadCallback(MusicQqActivity musicQqActivity) {
        this.activity = musicQqActivity;
    }

    @Override
    public final void onFailure(Exception exc) {
        exc.printStackTrace();
        NetworkUtil.loadingDialog.dismiss();
    }

    @Override
    public final void onSuccess(Object obj) {
        String str = (String) obj;
        MusicQqActivity musicQqActivity = this.activity;
        NetworkUtil.loadingDialog.dismiss();
        try {
            HashMap result = (HashMap) new GsonHelper().fromJson(str, new MusicQqSearchMapTypeToken().getType());
            // The entry is turned back into JSON and parsed again with the song-list type token,
            // because the first parse leaves nested values in Gson's generic form. A missing entry
            // becomes the JSON text null, so the song list is set to null.
            MusicQqActivity.setSongs(musicQqActivity, (ArrayList) new GsonHelper().fromJson(new GsonHelper().toJson(result.get(com.bumptech.glide.u62bu64au63au647.xorStrings("", ""))), new MusicQqSongListTypeToken().getType()));
            // The transition starts before the adapter is set, so the change in list contents is
            // animated.
            TransitionManager.beginDelayedTransition(((ActivityMusicQqBinding) musicQqActivity.binding).rv, new AutoTransition());
            MusicQqAdapter musicQqAdapter = new MusicQqAdapter(MusicQqActivity.getSongs(musicQqActivity));
            musicQqAdapter.setOnItemClickListener(new ToolCallbackDispatcher(2, this, musicQqAdapter));
            musicQqAdapter.setOnMoreClickListener(new androidx.core.view.inputmethod.ItemClickDispatcher(12, this));
            ((ActivityMusicQqBinding) musicQqActivity.binding).rv.setAdapter(musicQqAdapter);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
