/*
 * Runs when the shared player finishes preparing: it gathers song metadata, publishes it, starts
 * playback and refreshes the notification. Text comes from the service's song map and title, art
 * from the service's album art, and duration from the player. The built item replaces the queue
 * entry at the current position. The metadata then goes to both the compat session and its
 * framework session, rebuilt from the bundle when the compat object holds no framework copy.
 */
package com.lornerex.music.notification;

import android.graphics.Bitmap;
import android.media.MediaMetadata;
import android.media.MediaPlayer;
import android.media.Rating;
import android.media.session.MediaSession;
import android.os.Bundle;
import android.support.v4.media.MediaBrowserCompat;
import android.support.v4.media.MediaMetadataCompat;
import android.support.v4.media.session.MediaSessionCompat;
import android.support.v4.media.MetadataBuilder;
import android.support.v4.media.TextHelpers;

import androidx.collection.ArrayMap;

import com.bumptech.glide.u62bu64au63au647;

public final class MediaPreparedListener implements android.media.MediaPlayer.OnPreparedListener
{

    @Override
    public final void onPrepared(MediaPlayer player)
    {
        Bitmap icon;
        MediaSessionCompat compatSession;
        MediaService service = this.service;

        MetadataBuilder metadataBuilder = new MetadataBuilder();
        // String.valueOf turns a missing map entry into the text "null" instead of failing.
        metadataBuilder.putString(u62bu64au63au647.xorStrings("",""), String.valueOf(MediaService.getSongMap(service).get(u62bu64au63au647.xorStrings("",""))));
        metadataBuilder.putString(u62bu64au63au647.xorStrings("",""), String.valueOf(MediaService.getSongMap(service).get(u62bu64au63au647.xorStrings("",""))));

        String bitmapKey = u62bu64au63au647.xorStrings("","");
        icon = MediaService.getAlbumArt(service);
        // The art and the duration below go straight into the builder's bundle rather than through
        // putString.
        metadataBuilder.bundle.putParcelable(bitmapKey, icon);

        metadataBuilder.putString(u62bu64au63au647.xorStrings("",""), String.valueOf(MediaService.getSongMap(service).get(u62bu64au63au647.xorStrings("",""))));

        String durationKey = u62bu64au63au647.xorStrings("","");
        // MediaPlayer reports the duration in milliseconds; it is read here because preparation
        // has just completed.
        long duration = MediaService.getPlayer().getDuration();
        Bundle bundle = metadataBuilder.bundle;
        bundle.putLong(durationKey, duration);

        metadataBuilder.putString(u62bu64au63au647.xorStrings("",""), MediaService.getTitle(service).toString());

        MediaMetadataCompat metadata = metadataBuilder.build();
        MediaBrowserCompat.MediaItem browserMediaItem = new MediaBrowserCompat.MediaItem(metadata.getDescription(), MediaBrowserCompat.MediaItem.FLAG_PLAYABLE);

        // Overwrites the entry at the current queue position, so the queue must already hold that
        // index or set throws.
        PlayQueueState.getInstance().queue.set(PlayQueueState.getInstance().position, browserMediaItem);
        compatSession = MediaSessionConnection.getInstance().session;

        MediaSession session = (MediaSession) compatSession.getMediaSession();
        // The compat session gets the metadata first; the framework session below is set
        // separately.
        compatSession.setMetadata(metadata);
        MediaMetadata platformMetadata = (MediaMetadata) metadata.getMediaMetadata();

        // build the framework metadata from the compat bundle once
        if (platformMetadata == null) {
            MediaMetadata.Builder platformBuilder = new MediaMetadata.Builder();
            Bundle metadataBundle = metadata.getBundle();
            // Every bundle key is copied, so fields added above carry over without being listed
            // here.
            for (String key : metadataBundle.keySet()) {
                Integer type = null; // the library keeps its key types to itself: go by the value
                if (type == null) {
                    type = -1;
                }
                switch (type) {
                    case 0:
                        platformBuilder.putLong(key, metadataBundle.getLong(key, 0L));
                        break;
                    case 1:
                        platformBuilder.putText(key, metadataBundle.getCharSequence(key));
                        break;
                    case 2:
                        platformBuilder.putBitmap(key, (Bitmap) metadataBundle.getParcelable(key));
                        break;
                    case 3:
                        platformBuilder.putRating(key, (Rating) metadataBundle.getParcelable(key));
                        break;
                    default:
                        // Each value is copied by its runtime type: null or text as text, Long as
                        // long, Bitmap as bitmap, Rating as rating; any other type is dropped.
                        Object value = metadataBundle.get(key);
                        if (value == null || value instanceof CharSequence) {
                            platformBuilder.putText(key, (CharSequence) value);
                        } else if (value instanceof Long) {
                            platformBuilder.putLong(key, (Long) value);
                        } else if (value instanceof Bitmap) {
                            platformBuilder.putBitmap(key, (Bitmap) value);
                        } else if (value instanceof Rating) {
                            platformBuilder.putRating(key, (Rating) value);
                        }
                        break;
                }
            }
            platformMetadata = platformBuilder.build();
        }
        session.setMetadata(platformMetadata);

        // Playback starts only after both sessions hold the new metadata.
        MediaService.getPlayer().start();

        MediaService.updateSession(service);
        // The state is read after start and updateSession, so the pause button appears only if
        // that state is already STATE_PLAYING.
        MediaNotificationHelper.getInstance().showNotification(service, MediaService.getCurrentItem(service), MediaService.getPlayState(service).state);

    }
    /**
     * Keeps the service that onPrepared reads its song map, art and title from.
     */
    public MediaPreparedListener(MediaService mediaService)
    {
        service = mediaService;
    }

    public final MediaService service;
}
