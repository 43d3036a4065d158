/*
 * Handles the reply to the MusicNeteaseActivity song-list request. On success it hides the shared
 * loading dialog and parses the response string as a JSON object. It then pulls one field out as a
 * list of maps, stores it on the activity and shows it through a new adapter on the activity's rv
 * view. Item clicks and "more" clicks go to dispatchers that are given this callback, which
 * exposes the activity through its public field. On failure it only logs and hides the dialog.
 */
package com.lornerex.activity.tools;

import util.NetworkUtil;

import com.bumptech.glide.u62bu64au63au647;

import json.GsonHelper;
import network.RequestCallback;

import java.util.ArrayList;
import java.util.HashMap;

public final class MusicNeteaseCallback extends RequestCallback {
    public final MusicNeteaseActivity activity;
    public MusicNeteaseCallback(MusicNeteaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onSuccess(Object result) {
        final String response = (String) result;
        final MusicNeteaseActivity act = activity;
        // Dismissed before parsing so the dialog closes even when parsing throws below.
        NetworkUtil.loadingDialog.dismiss();
        try {
            HashMap<String, Object> map = 
            new GsonHelper().fromJson(response, 
            new com.google.gson.reflect.TypeToken<HashMap<String, Object>>() {}.getType()
            );
            // The field comes back as a plain Object inside the map, so it is written out to JSON
            // and parsed again to get a typed list of maps.
            MusicNeteaseActivity.setSongs(act, 
            new GsonHelper().fromJson(new GsonHelper().toJson(map.get(u62bu64au63au647.xorStrings("", ""))), 
            new com.google.gson.reflect.TypeToken<ArrayList<HashMap<String, Object>>>() {}.getType()
            ));
            // Starts an automatic transition on rv so that setting the adapter below is animated.
            android.transition.TransitionManager.beginDelayedTransition(act.binding.rv, new android.transition.AutoTransition());
            com.lornerex.adapter.MusicNeteaseAdapter adapter = new com.lornerex.adapter.MusicNeteaseAdapter(MusicNeteaseActivity.getSongs(act));
            // The item dispatcher gets selector 1 with this callback and the adapter; the "more"
            // dispatcher gets selector 10 with this callback only.
            adapter.setOnItemClickListener(new ToolCallbackDispatcher(1,MusicNeteaseCallback.this,adapter));
            adapter.setOnMoreClickListener(new androidx.core.view.inputmethod.ItemClickDispatcher(10,MusicNeteaseCallback.this));
            act.binding.rv.setAdapter(adapter);

        } catch (Exception e) {
            // A malformed reply is only logged; the songs stored on the activity stay unchanged
            // unless the failure happens after setSongs.
            e.printStackTrace();
        }
    }

    @Override
    public final void onFailure(Exception e) {
        e.printStackTrace();
        NetworkUtil.loadingDialog.dismiss();
    }
}
