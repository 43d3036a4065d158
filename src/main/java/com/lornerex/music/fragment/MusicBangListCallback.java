/*
 * Handles the reply to a list request for MusicListFragment. It closes the shared loading dialog,
 * parses the JSON string into a map and takes one entry out as a list of maps. It stores that list
 * on the fragment, then shows the list in the fragment's RecyclerView through a
 * MusicBangListAdapter.
 */
package com.lornerex.music.fragment;

import util.NetworkUtil;

import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;

import com.lornerex.databinding.FragmentMusicListBinding;
import com.lornerex.music.adapter.MusicBangListAdapter;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;

import json.GsonHelper;
import json.JsonParseException;
import network.RequestCallback;

public final class MusicBangListCallback extends RequestCallback {
    public final MusicListFragment fragment;

    public MusicBangListCallback(MusicListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onSuccess(Object o) {
        String content = (String) o;
        MusicListFragment fragment = this.fragment;
        // The dialog is dismissed before parsing, so it closes even when the JSON below fails.
        NetworkUtil.loadingDialog.dismiss();
        try {
            HashMap<String, Object> baseMap = (HashMap) new GsonHelper().fromJson(content, new TypeToken<HashMap<String, Object>>() {
            }.getType());

            // The entry picked by the xorStrings key is turned back into JSON so it can be parsed
            // a second time with the list-of-maps type.
            String string = new GsonHelper().toJson(baseMap.get(com.bumptech.glide.u62bu64au63au647.xorStrings("", "")));
            MusicListFragment.setListmap(fragment, (ArrayList) new GsonHelper().fromJson(string, new TypeToken<ArrayList<HashMap<String, Object>>>() {
            }.getType()));

            // The transition starts before the adapter is set, so swapping in the new list is
            // animated.
            TransitionManager.beginDelayedTransition(((FragmentMusicListBinding) fragment.binding).rv, new AutoTransition());

            MusicBangListAdapter adapter = new MusicBangListAdapter(MusicListFragment.getListmap(fragment));
            // The row click and the more button each get their own MusicItemClickListener built
            // from this callback.
            adapter.setOnItemClickListener(new MusicItemClickListener(this));
            adapter.setOnMoreClickListener(new MusicItemClickListener(this));
            ((FragmentMusicListBinding) fragment.binding).rv.setAdapter(adapter);
        } catch (JsonParseException | NullPointerException e) {
            // A malformed body or a null result is only logged, and no new adapter is set.
            e.printStackTrace();
        }
    }

    @Override
    public final void onFailure(Exception exc) {
        // A failed request only closes the dialog and leaves the current list as it is.
        NetworkUtil.loadingDialog.dismiss();
    }
}
