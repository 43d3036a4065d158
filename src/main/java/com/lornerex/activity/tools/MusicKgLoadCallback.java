package com.lornerex.activity.tools;

import util.NetworkUtil;

import com.lornerex.databinding.ActivityMusicKgBinding;

import java.util.HashMap;

import crossfade.CrossFadeConfig;
import imagetransition.ImageTransitions;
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
        java.lang.String str = (java.lang.String) obj;
        MusicKgActivity musicKgActivity = this.activity;
        NetworkUtil.loadingDialog.dismiss();
        try {
            HashMap hashMap = (HashMap) new GsonHelper().fromJson(str, new MusicKgActivity$3$1().getType());
            java.lang.String valueOf = java.lang.String.valueOf(hashMap.get(com.bumptech.glide.u62bu64au63au647.xorStrings("", "")));
            java.lang.String valueOf2 = java.lang.String.valueOf(hashMap.get(com.bumptech.glide.u62bu64au63au647.xorStrings("", "")));
            java.lang.String valueOf3 = java.lang.String.valueOf(hashMap.get(com.bumptech.glide.u62bu64au63au647.xorStrings("", "")));
            java.lang.String valueOf4 = java.lang.String.valueOf(hashMap.get(com.bumptech.glide.u62bu64au63au647.xorStrings("", "")));
            java.lang.String.valueOf(hashMap.get(com.bumptech.glide.u62bu64au63au647.xorStrings("", "")));
            ((ActivityMusicKgBinding) musicKgActivity.binding).nameOne.setText(valueOf);
            ((ActivityMusicKgBinding) musicKgActivity.binding).nameTwo.setText(valueOf2);
            com.bumptech.glide.RequestBuilder g = com.bumptech.glide.Glide.with(musicKgActivity.context).load(valueOf3).centerCrop().override(Integer.MIN_VALUE, Integer.MIN_VALUE).priority(com.bumptech.glide.Priority.IMMEDIATE);
            g.transition(ImageTransitions.of(new CrossFadeConfig(true))).into(((ActivityMusicKgBinding) musicKgActivity.binding).icon);
            MusicKgActivity.getPlayer(musicKgActivity).reset();
            MusicKgActivity.getPlayer(musicKgActivity).setDataSource(valueOf4);
            MusicKgActivity.getPlayer(musicKgActivity).prepareAsync();
            MusicKgActivity.getPlayer(musicKgActivity).setOnPreparedListener(new MusicPreparedListener(this, 0));
            MusicKgActivity.getPlayer(musicKgActivity).setOnCompletionListener(new MusicCompletionListener(0, this));
            ((ActivityMusicKgBinding) musicKgActivity.binding).downCard.setOnClickListener(new MusicKgMapClickListener(this, hashMap, 1));
            ((ActivityMusicKgBinding) musicKgActivity.binding).playLayout.setOnClickListener(new MusicKgMapClickListener(this, hashMap, 0));
        } catch (java.lang.Exception e) {
            e.printStackTrace();
        }
    }
}
