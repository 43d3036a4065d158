/*
 * Handles the reply to a music lookup request. On success it parses the JSON body into a map,
 * pulls a nested map out of it, and shows two text fields and a cover image on the activity's
 * binding. It then resets the activity's player, points it at the extracted URL and prepares it
 * asynchronously. Finally it installs prepared, completion and click listeners that all receive
 * this callback, and one of them also gets the nested map. On both success and failure the shared
 * loading dialog is dismissed first.
 */
package com.lornerex.activity.tools;

import com.lornerex.activity.DataClickListener;
import com.lornerex.activity.ViewClickDispatcher;
import com.lornerex.databinding.ActivityMusicNeteaseBinding;
import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.RequestBuilder;
import com.google.gson.reflect.TypeToken;

import java.util.HashMap;

import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import json.GsonHelper;
import util.NetworkUtil;
import network.RequestCallback;
import crossfade.CrossFadeConfig;

// 网易云音乐
public final class MusicNeteaseLoadCallback
        extends RequestCallback {
    /**
     * Owning activity; its binding, context and player are all reached through this reference.
     */
    public final MusicNeteaseActivity activity;

    public MusicNeteaseLoadCallback(MusicNeteaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onSuccess(Object obj) {
        String response = (String) obj;
        MusicNeteaseActivity act = this.activity;
        // Dismissed before parsing, so the dialog closes even when the body cannot be parsed and
        // the catch below swallows the error.
        NetworkUtil.loadingDialog.dismiss();

        try {
            GsonHelper gson = new GsonHelper();
            HashMap tree_result = (HashMap) gson.fromJson(response, new TypeToken<HashMap<String, Object>>() {
            }.getType());
            GsonHelper gson2 = new GsonHelper();
            // The nested value is written back to JSON and parsed again, so it can be read as a
            // String-keyed HashMap.
            HashMap data_result = (HashMap) gson2.fromJson(new GsonHelper().toJson(tree_result.get(com.bumptech.glide.u62bu64au63au647.xorStrings("", ""))), new TypeToken<HashMap<String, Object>>() {
            }.getType());

            // String.valueOf turns a missing key into the text "null" rather than throwing.
            String name_one = String.valueOf(data_result.get(com.bumptech.glide.u62bu64au63au647.xorStrings("", "")));
            String name_two = String.valueOf(data_result.get(com.bumptech.glide.u62bu64au63au647.xorStrings("", "")));
            String img = String.valueOf(data_result.get(com.bumptech.glide.u62bu64au63au647.xorStrings("", "")));
            String url = String.valueOf(data_result.get(com.bumptech.glide.u62bu64au63au647.xorStrings("", "")));
            String.valueOf(data_result.get(com.bumptech.glide.u62bu64au63au647.xorStrings("", "")));

            ((ActivityMusicNeteaseBinding) act.binding).nameOne.setText(name_one);
            ((ActivityMusicNeteaseBinding) act.binding).nameTwo.setText(name_two);

            ((RequestBuilder) ((RequestBuilder) ((RequestBuilder) Glide.with(act.context).load(img).centerCrop()).override(Integer.MIN_VALUE, Integer.MIN_VALUE))
                    .priority(Priority.IMMEDIATE)).transition(DrawableTransitionOptions.with(new CrossFadeConfig(true))).into(((ActivityMusicNeteaseBinding) act.binding).icon);

            // Reset comes before setDataSource so the player can accept a new source; prepareAsync
            // returns at once, and playback setup continues in the prepared listener.
            MusicNeteaseActivity.getPlayer(act).reset();
            MusicNeteaseActivity.getPlayer(act).setDataSource(url);
            MusicNeteaseActivity.getPlayer(act).prepareAsync();
            MusicNeteaseActivity.getPlayer(act).setOnPreparedListener(new MusicPreparedListener(this, 1));
            MusicNeteaseActivity.getPlayer(act).setOnCompletionListener(new MusicCompletionListener(1, this));

            ((ActivityMusicNeteaseBinding) act.binding).downCard.setOnClickListener(new ViewClickDispatcher(5, this));
            ((ActivityMusicNeteaseBinding) act.binding).playLayout.setOnClickListener(new DataClickListener(3, this, data_result));
        } catch (Exception e) {
            // Any parse or player error is only printed, so the screen may be left partly updated.
            e.printStackTrace();
        }
    }

    @Override
    public final void onFailure(Exception e) {
        // A failed request only logs the error and closes the dialog; nothing on screen changes.
        e.printStackTrace();
        NetworkUtil.loadingDialog.dismiss();
    }
}
