/*
 * Handles the reply to a request for MusicTwoFragment. It closes the loading dialog, then goes two
 * levels into the JSON: first a nested map, then a list inside it, each picked by a key from
 * xorStrings. It shows that list in a three-column grid whose first slot is a header. No exception
 * is caught here, so a parse failure or missing entry throws out of onSuccess after the dialog has
 * already closed.
 */
package com.lornerex.music.fragment;

import util.NetworkUtil;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;

import com.lornerex.base.BaseAdapter;
import com.lornerex.databinding.FragmentMusicTwoBinding;
import com.lornerex.music.adapter.MusicPlayListAdapter;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;

import json.GsonHelper;
import network.RequestCallback;

public final class MusicTwoCallback extends RequestCallback {
    public final MusicTwoFragment fragment;

    public MusicTwoCallback(MusicTwoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onSuccess(Object o) {
        String content = (String) o;
        NetworkUtil.loadingDialog.dismiss();
        HashMap<String, Object> baseMap = (HashMap) new GsonHelper().fromJson(content, new TypeToken<HashMap<String, Object>>() {
        }.getType());
        // Turning the selected entry back into JSON and parsing it again gives it the map type
        // that the next lookup needs.
        HashMap data = (HashMap) new GsonHelper().fromJson(new GsonHelper().toJson(baseMap.get(com.bumptech.glide.u62bu64au63au647.xorStrings("", ""))), new TypeToken<HashMap<String, Object>>() {
        }.getType());

        ArrayList list = (ArrayList) new GsonHelper().fromJson(new GsonHelper().toJson(data.get(com.bumptech.glide.u62bu64au63au647.xorStrings("", ""))), new TypeToken<ArrayList<HashMap<String, Object>>>() {
        }.getType());

        MusicTwoFragment fragment = this.fragment;
        TransitionManager.beginDelayedTransition(((FragmentMusicTwoBinding) fragment.binding).rv, new AutoTransition());

        // The first grid position is reserved for the header.
        list.add(0, null);

        // The adapter receives the list with the null header placed first, so it holds one entry
        // more than the parsed items.
        BaseAdapter<HashMap<String, Object>> adapter = new MusicPlayListAdapter(list);
        adapter.setOnItemClickListener(new androidx.core.view.inputmethod.ItemClickDispatcher(24, this));
        // Each row has three spans, and HeaderSpanSizeLookup decides how many spans each position
        // takes.
        GridLayoutManager manager = new GridLayoutManager(fragment.context, 3);
        manager.setSpanSizeLookup(new HeaderSpanSizeLookup());
        // Span-index caching is turned on after the lookup is attached, so the cache belongs to
        // that lookup.
        manager.getSpanSizeLookup().setSpanIndexCacheEnabled(true);
        ((FragmentMusicTwoBinding) fragment.binding).rv.setLayoutManager(manager);
        ((FragmentMusicTwoBinding) fragment.binding).rv.setAdapter(adapter);
    }

    @Override
    public final void onFailure(Exception exc) {
        // A failed request only closes the dialog and leaves whatever adapter the grid already
        // has.
        NetworkUtil.loadingDialog.dismiss();
    }
}
