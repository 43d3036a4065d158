/*
 * Turns a tap on a song row into playback. Every song map in the fragment's list becomes a
 * playable media item, and the result replaces the shared play queue before the session controller
 * is told to play. The queue, MusicActivity.playList and the position are all written before
 * play(), because the service's onPlay reads them. A second action opens the more dialog for one
 * song map.
 */
package com.lornerex.music.fragment;

import android.support.v4.media.MediaBrowserCompat;
import android.support.v4.media.MediaMetadataCompat;
import android.support.v4.media.session.MediaControllerCompat;
import android.support.v4.media.MetadataBuilder;
import android.support.v4.media.TextHelpers;
import android.view.View;

import com.lornerex.base.ItemClickListener;
import com.lornerex.music.activity.MusicActivity;
import com.lornerex.music.adapter.ItemCallback;
import com.lornerex.music.notification.MediaSessionConnection;
import com.lornerex.music.notification.PlayQueueState;

import java.util.ArrayList;
import java.util.HashMap;

import dialog.DialogHelper;

public final class MusicListClickListener implements ItemClickListener, ItemCallback {
    public final MusicListOwner owner;

    public MusicListClickListener(MusicListOwner owner) {
        this.owner = owner;
    }

    @Override
    public void onItemClick(View view, int position, Object o) {
        HashMap<String, Object> item = (HashMap<String, Object>) o;

        ArrayList<MediaBrowserCompat.MediaItem> listmaps = new ArrayList<>();

        MusicListFragment fragment = owner.fragment;
        // The whole list is rebuilt on every tap, so queue index i is row i of the list. The
        // tapped position therefore picks the same song in the queue and in playList.
        for (Object object : MusicListFragment.getListmap(fragment)) {
            HashMap<String, Object> song = (HashMap<String, Object>) object;
            MetadataBuilder builder = new MetadataBuilder();
            // Each of the three metadata fields is copied from the song map under a computed key.
            // A missing key becomes the text "null" through String.valueOf.
            builder.putString(com.bumptech.glide.u62bu64au63au647.xorStrings("", ""),
                    String.valueOf(song.get(com.bumptech.glide.u62bu64au63au647.xorStrings("", ""))));
            builder.putString(com.bumptech.glide.u62bu64au63au647.xorStrings("", ""),
                    String.valueOf(song.get(com.bumptech.glide.u62bu64au63au647.xorStrings("", ""))));
            builder.putString(com.bumptech.glide.u62bu64au63au647.xorStrings("", ""),
                    String.valueOf(song.get(com.bumptech.glide.u62bu64au63au647.xorStrings("", ""))));
            MediaMetadataCompat compat = builder.build();
            listmaps.add(new MediaBrowserCompat.MediaItem(compat.getDescription(), MediaBrowserCompat.MediaItem.FLAG_PLAYABLE));
        }

        // The new list holds new MediaItem objects, so the service's resume check fails and the
        // tap always requests the song again. That check compares the paused item by identity.
        PlayQueueState.getInstance().queue = listmaps;

        // The raw maps are kept beside the queue so that MediaService.getSongMap can find the
        // playing song's map by the same index.
        MusicActivity.playList = MusicListFragment.getListmap(fragment);

        PlayQueueState.getInstance().position = position;
        ((MediaControllerCompat) MediaSessionConnection.getInstance().controller).getTransportControls().play();
    }

    @Override
    public void accept(HashMap item) {
        MusicListFragment fragment = owner.fragment;
        // The dialog text is built from the item by TextHelpers.mapText. The fragment must be
        // attached here, because requireActivity throws otherwise.
        DialogHelper.showMoreDialog(fragment.context,
                TextHelpers.mapText("",
                        "", item),
                ((MusicActivity) fragment.requireActivity()).getBinding().getRoot());
    }
}
