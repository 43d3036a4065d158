/*
 * Handles a tap on a list row by turning the fragment's song maps into playable media items and
 * starting playback. The owning callback supplies the fragment, and its list is read on every
 * click. Each map becomes a MediaItem that keeps only the description built from copied fields.
 * The items go into the PlayQueueState singleton with the tapped position, the raw maps go to
 * MusicActivity.playList, and only then is play sent through the MediaSessionConnection
 * controller.
 */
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
    public final void onItemClick(View view, int position, Object o) {
        com.lornerex.music.fragment.MusicBangListCallback musicBangListCallback = this.owner;
        ArrayList<MediaBrowserCompat.MediaItem> queue = new ArrayList<>();
        // The queue is rebuilt from the current list on each click, so songs appended since the
        // last tap are included.
        for (Object entry : MusicListFragment.getListmap(musicBangListCallback.fragment)) {
            HashMap song = (HashMap) entry;
            MetadataBuilder builder = new MetadataBuilder();
            // String.valueOf turns a missing value into the text "null" instead of failing.
            builder.putString(u62bu64au63au647.xorStrings("", ""), String.valueOf(song.get(u62bu64au63au647.xorStrings("", ""))));
            builder.putString(u62bu64au63au647.xorStrings("", ""), String.valueOf(song.get(u62bu64au63au647.xorStrings("", ""))));
            builder.putString(u62bu64au63au647.xorStrings("", ""), String.valueOf(song.get(u62bu64au63au647.xorStrings("", ""))));
            queue.add(new MediaBrowserCompat.MediaItem(builder.build().getDescription(), MediaBrowserCompat.MediaItem.FLAG_PLAYABLE));
        }
        PlayQueueState playQueue = PlayQueueState.getInstance();
        playQueue.queue = queue;
        MusicActivity.playList = MusicListFragment.getListmap(musicBangListCallback.fragment);
        PlayQueueState playQueue2 = PlayQueueState.getInstance();
        // This is set after the queue so that play() starts at the tapped song, and it assumes the
        // click position equals the index in the list.
        playQueue2.position = position;
        ((MediaControllerCompat) MediaSessionConnection.getInstance().controller).getTransportControls().play();
    }
}
