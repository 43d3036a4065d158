/*
 * Handles the response of a music lookup for MusicQqActivity. It parses the JSON string into a
 * map, takes one nested value and stores it as the activity's music data, then fills the name
 * views and the cover image and points the activity's player at the returned URL. Playback
 * listeners and the click listeners for the download card and play layout are attached last. An
 * exception at any step inside the try skips every step after it and only prints the stack trace.
 */
package com.lornerex.activity.tools;

import com.lornerex.databinding.ActivityMusicQqBinding;
import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.u62bu64au63au647;

import java.util.HashMap;

import json.GsonHelper;
import com.google.gson.reflect.TypeToken;
import network.RequestCallback;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import crossfade.CrossFadeConfig;
import util.NetworkUtil;

public final class MusicQqResultCallback extends RequestCallback {

    public final MusicQqActivity activity;


    public MusicQqResultCallback(MusicQqActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object response) {
        String result = (String) response;
        // Dismissed before parsing, so the dialog closes even when parsing throws.
        NetworkUtil.loadingDialog.dismiss();
        try {
            System.out.println(result);
            GsonHelper json = new GsonHelper();
            HashMap<String, Object> map = (HashMap<String, Object>) json.fromJson(result, new TypeToken<HashMap<String, Object>>() {
            }.getType());
            // The nested value is written back to JSON and parsed again so that it becomes a
            // HashMap of its own, whatever map type Gson produced for it inside the outer map.
            String data = json.toJson(map.get(u62bu64au63au647.xorStrings("", "")));

            MusicQqActivity.setMusicData(activity, (HashMap<String, Object>) json.fromJson(data, new TypeToken<HashMap<String, Object>>() {
            }.getType()));
            // String.valueOf turns a missing key into the text "null" rather than throwing, so the
            // views can show "null".
            String songName = String.valueOf(MusicQqActivity.getMusicData(activity).get(u62bu64au63au647.xorStrings("", "")));
            String singerName = String.valueOf(MusicQqActivity.getMusicData(activity).get(u62bu64au63au647.xorStrings("", "")));
            String cover = String.valueOf(MusicQqActivity.getMusicData(activity).get(u62bu64au63au647.xorStrings("", "")));
            String url = String.valueOf(MusicQqActivity.getMusicData(activity).get(u62bu64au63au647.xorStrings("", "")));
            String timeLength = String.valueOf(MusicQqActivity.getMusicData(activity).get(u62bu64au63au647.xorStrings("", "")));

            ((ActivityMusicQqBinding)activity.binding).nameOne.setText(songName);
            ((ActivityMusicQqBinding)activity.binding).nameTwo.setText(singerName);
            // Integer.MIN_VALUE is the size Glide treats as the original size, so the cover is not
            // scaled to the view before centerCrop is applied.
            Glide.with(activity.context).load(cover).centerCrop().override(Integer.MIN_VALUE, Integer.MIN_VALUE).priority(Priority.IMMEDIATE).transition(DrawableTransitionOptions.with(new CrossFadeConfig(true))).into(((ActivityMusicQqBinding)activity.binding).icon);

            // reset returns the player to the idle state so setDataSource is allowed even when an
            // earlier song was loaded; prepareAsync then prepares it without blocking this
            // callback.
            MusicQqActivity.getPlayer(activity).reset();
            MusicQqActivity.getPlayer(activity).setDataSource(url);
            MusicQqActivity.getPlayer(activity).prepareAsync();
            MusicQqActivity.getPlayer(activity).setOnPreparedListener(new MusicPreparedListener(this, 2));
            MusicQqActivity.getPlayer(activity).setOnCompletionListener(new MusicCompletionListener(2, this));


            ((ActivityMusicQqBinding)activity.binding).downCard.setOnClickListener(new MusicQqClickListener(this, 0));
            ((ActivityMusicQqBinding)activity.binding).playLayout.setOnClickListener(new MusicQqClickListener(this, 1));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onFailure(Exception e) {
        // The dialog is dismissed on failure too, so it never stays open after a request ends.
        e.printStackTrace();
        NetworkUtil.loadingDialog.dismiss();
    }
}
