package com.lornerex.music.fragment;

import android.support.v4.media.MediaBrowserCompat;
import android.support.v4.media.MediaMetadataCompat;
import android.support.v4.media.session.MediaControllerCompat;
import android.support.v4.media.MetadataBuilder;
import android.view.View;

import com.lornerex.base.ItemClickListener;
import com.lornerex.music.activity.MusicActivity;
import com.lornerex.music.adapter.OnMoreClickListener;
import com.lornerex.music.notification.MediaSessionConnection;
import com.lornerex.music.notification.PlayQueueState;
import com.bumptech.glide.u62bu64au63au647;

import java.util.ArrayList;
import java.util.HashMap;

public final class MusicItemClickListener implements ItemClickListener, OnMoreClickListener {
    public final com.lornerex.music.fragment.MusicBangListCallback owner;

    public MusicItemClickListener(com.lornerex.music.fragment.MusicBangListCallback musicBangListCallback) {
        this.owner = musicBangListCallback;
    }
    @Override // com.lornerex.base.ItemClickListener
    public final void onItemClick(View view, int i, Object obj) {
        com.lornerex.music.fragment.MusicBangListCallback musicBangListCallback = this.owner;
        HashMap hashMap = (HashMap) obj;
        ArrayList<MediaBrowserCompat.MediaItem> arrayList = new ArrayList<>();
        for (Object item : MusicListFragment.getListmap(musicBangListCallback.fragment)) {
            HashMap hashMap2 = (HashMap) item;
            MetadataBuilder builder = new MetadataBuilder();
            builder.putString(u62bu64au63au647.xorStrings("", ""), String.valueOf(hashMap2.get(u62bu64au63au647.xorStrings("", ""))));
            builder.putString(u62bu64au63au647.xorStrings("", ""), String.valueOf(hashMap2.get(u62bu64au63au647.xorStrings("", ""))));
            builder.putString(u62bu64au63au647.xorStrings("", ""), String.valueOf(hashMap2.get(u62bu64au63au647.xorStrings("", ""))));
            arrayList.add(new MediaBrowserCompat.MediaItem(builder.build().getDescription(), 2));
        }
        PlayQueueState playQueue = PlayQueueState.getInstance();
        playQueue.queue = arrayList;
        MusicActivity.playList = MusicListFragment.getListmap(musicBangListCallback.fragment);
        PlayQueueState playQueue2 = PlayQueueState.getInstance();
        playQueue2.position = i;
        ((MediaControllerCompat) MediaSessionConnection.getInstance().controller).getTransportControls().play();
    }
}
