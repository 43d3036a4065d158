/*
 * Handles the Kg search response. The body is parsed into a map, one entry is serialized again and
 * parsed as the song list, and that list is stored on the activity and shown through a new
 * MusicKgAdapter.
 */
package com.lornerex.activity.tools;

import android.transition.AutoTransition;
import android.transition.TransitionManager;

import com.lornerex.adapter.MoreClickFlag;
import com.lornerex.adapter.MusicKgAdapter;

import java.util.ArrayList;
import java.util.HashMap;

import network.RequestCallback;

public final class MusicKgResponseCallback extends RequestCallback {
    public final MusicKgActivity activity;

    public MusicKgResponseCallback(MusicKgActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onSuccess(Object body) {
        String response = (String) body;
        // The loading dialog closes before parsing, so it goes away even when the body cannot be
        // parsed.
        util.NetworkUtil.loadingDialog.dismiss();
        try {
            HashMap resultMap = (HashMap) new json.GsonHelper().fromJson(response, new MusicKgSearchMapTypeToken().getType());
            // The round trip through toJson turns the loosely typed entry into the list type
            // described by MusicKgSongListTypeToken.
            MusicKgActivity.setSongs(activity, (ArrayList) new json.GsonHelper().fromJson(new json.GsonHelper().toJson(resultMap.get(com.bumptech.glide.u62bu64au63au647.xorStrings("", ""))),
                    new MusicKgSongListTypeToken().getType()));
            TransitionManager.beginDelayedTransition(activity.binding.rv, new AutoTransition());
            MusicKgAdapter adapter = new MusicKgAdapter(MusicKgActivity.getSongs(activity));
            adapter.setOnItemClickListener(new ToolCallbackDispatcher(0, this, adapter));
            adapter.setOnMoreClickListener(new MoreClickFlag(7));
            activity.binding.rv.setAdapter(adapter);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void onFailure(Exception exception) {
        exception.printStackTrace();
        util.NetworkUtil.loadingDialog.dismiss();
    }
}
