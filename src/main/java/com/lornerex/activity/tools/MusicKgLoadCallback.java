/*
 * Shows a single song returned by a request and starts loading it for playback. On success it
 * dismisses the shared loading dialog and parses the JSON body into a map. It writes the title and
 * singer to the screen, loads the cover with a cross-fade, and points the activity's media player
 * at the song URL. It then wires the download card and the play area to click listeners that
 * receive the same song map. Failures inside the try block are only printed.
 */
package com.lornerex.activity.tools;

import util.NetworkUtil;

import com.lornerex.databinding.ActivityMusicKgBinding;

import java.util.HashMap;

import crossfade.CrossFadeConfig;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import json.GsonHelper;
import network.RequestCallback;

public final class MusicKgLoadCallback extends RequestCallback {
    public final MusicKgActivity activity;

    public MusicKgLoadCallback(MusicKgActivity musicKgActivity) {
        this.activity = musicKgActivity;
    }

    @Override
    public final void onFailure(java.lang.Exception exc) {
        exc.printStackTrace();
        NetworkUtil.loadingDialog.dismiss();
    }

    @Override
    public final void onSuccess(java.lang.Object obj) {
        java.lang.String response = (java.lang.String) obj;
        MusicKgActivity musicKgActivity = this.activity;
        NetworkUtil.loadingDialog.dismiss();
        try {
            HashMap song = (HashMap) new GsonHelper().fromJson(response, new MusicKgSongMapTypeToken().getType());
            // String.valueOf turns a missing key into the text "null" rather than throwing, so a
            // field absent from the response appears as that text.
            java.lang.String name = java.lang.String.valueOf(song.get(com.bumptech.glide.u62bu64au63au647.xorStrings("", "")));
            java.lang.String singer = java.lang.String.valueOf(song.get(com.bumptech.glide.u62bu64au63au647.xorStrings("", "")));
            java.lang.String cover = java.lang.String.valueOf(song.get(com.bumptech.glide.u62bu64au63au647.xorStrings("", "")));
            java.lang.String url = java.lang.String.valueOf(song.get(com.bumptech.glide.u62bu64au63au647.xorStrings("", "")));
            java.lang.String.valueOf(song.get(com.bumptech.glide.u62bu64au63au647.xorStrings("", "")));
            ((ActivityMusicKgBinding) musicKgActivity.binding).nameOne.setText(name);
            ((ActivityMusicKgBinding) musicKgActivity.binding).nameTwo.setText(singer);
            // Integer.MIN_VALUE for both sizes is Glide's original-size value, so the cover is
            // decoded at full resolution. IMMEDIATE priority puts this load ahead of other pending
            // loads.
            com.bumptech.glide.RequestBuilder request = com.bumptech.glide.Glide.with(musicKgActivity.context).load(cover).centerCrop().override(Integer.MIN_VALUE, Integer.MIN_VALUE).priority(com.bumptech.glide.Priority.IMMEDIATE);
            request.transition(DrawableTransitionOptions.with(new CrossFadeConfig(true))).into(((ActivityMusicKgBinding) musicKgActivity.binding).icon);
            // reset returns the player to its idle state, which setDataSource requires when a
            // previous song was loaded.
            MusicKgActivity.getPlayer(musicKgActivity).reset();
            MusicKgActivity.getPlayer(musicKgActivity).setDataSource(url);
            // prepareAsync returns at once; the work that follows preparation is left to the
            // prepared listener registered next.
            MusicKgActivity.getPlayer(musicKgActivity).prepareAsync();
            MusicKgActivity.getPlayer(musicKgActivity).setOnPreparedListener(new MusicPreparedListener(this, 0));
            MusicKgActivity.getPlayer(musicKgActivity).setOnCompletionListener(new MusicCompletionListener(0, this));
            ((ActivityMusicKgBinding) musicKgActivity.binding).downCard.setOnClickListener(new MusicKgMapClickListener(this, song, 1));
            ((ActivityMusicKgBinding) musicKgActivity.binding).playLayout.setOnClickListener(new MusicKgMapClickListener(this, song, 0));
        } catch (java.lang.Exception e) {
            e.printStackTrace();
        }
    }
}
