package com.lornerex.music.notification;

import android.graphics.Bitmap;
import android.media.MediaMetadata;
import android.media.MediaPlayer;
import android.media.Rating;
import android.media.session.MediaSession;
import android.os.Bundle;
import android.support.v4.media.MediaBrowserCompat$MediaItem;
import android.support.v4.media.MediaMetadataCompat;
import android.support.v4.media.session.u640u634ufea5u639_2;
import android.support.v4.media.session.ufed9ufeabu62au643_2;
import android.support.v4.media.u633u64au642ufec9_2;
import android.support.v4.media.u63au637u62fu633_2;

import androidx.collection.ArrayMap;

import com.bumptech.glide.u62bu64au63au647;

public final class MediaPreparedListener implements android.media.MediaPlayer.OnPreparedListener
{

    @Override
    public final void onPrepared(MediaPlayer player)
    {
        Bitmap icon;
        u640u634ufea5u639_2 currentController;
        MediaService service = this.service;

        u633u64au642ufec9_2 metadata_builder = new u633u64au642ufec9_2();
        metadata_builder.ﻝبـق(u62bu64au63au647.ﺙلﺩج("",""), String.valueOf(MediaService.getStateMap(service).get(u62bu64au63au647.ﺙلﺩج("",""))));
        metadata_builder.ﻝبـق(u62bu64au63au647.ﺙلﺩج("",""), String.valueOf(MediaService.getStateMap(service).get(u62bu64au63au647.ﺙلﺩج("",""))));

        String bitmapKey = u62bu64au63au647.ﺙلﺩج("","");
        icon = MediaService.getAlbumArt(service);
        ArrayMap keyTypes = MediaMetadataCompat.ﻝجﻭق;
        // a registered key must be registered for bitmaps
        if (keyTypes.containsKey(bitmapKey) && ((Integer) keyTypes.get(bitmapKey)).intValue() != 2) {
            throw new IllegalArgumentException(u63au637u62fu633_2.غﻝزث("The ", bitmapKey,
                    " key cannot be used to put a Bitmap"));
        }
        metadata_builder.ﻝبـق.putParcelable(bitmapKey, icon);

        metadata_builder.ﻝبـق(u62bu64au63au647.ﺙلﺩج("",""), String.valueOf(MediaService.getStateMap(service).get(u62bu64au63au647.ﺙلﺩج("",""))));

        String durationKey = u62bu64au63au647.ﺙلﺩج("","");
        long duration = MediaService.getPlayer().getDuration();
        ArrayMap durationKeyTypes = MediaMetadataCompat.ﻝجﻭق;
        // a registered key must be registered for longs
        if (durationKeyTypes.containsKey(durationKey) && ((Integer) durationKeyTypes.get(durationKey)).intValue() != 0) {
            throw new IllegalArgumentException(u63au637u62fu633_2.غﻝزث("The ", durationKey,
                    " key cannot be used to put a long"));
        }
        Bundle bundle = metadata_builder.ﻝبـق;
        bundle.putLong(durationKey, duration);

        metadata_builder.ﻝبـق(u62bu64au63au647.ﺙلﺩج("",""), MediaService.getTitle(service).toString());

        MediaMetadataCompat metadata = new MediaMetadataCompat(bundle);
        MediaBrowserCompat$MediaItem browserMediaItem = new MediaBrowserCompat$MediaItem(metadata.ثيغه(), 2);

        PlayQueueState.getInstance().items.set(PlayQueueState.getInstance().index, browserMediaItem);
        currentController = (u640u634ufea5u639_2) MediaSessionHolder.getInstance().session;

        ufed9ufeabu62au643_2 impl = currentController.ﻝبـق;
        impl.ﺙلﺩج = metadata;
        MediaSession session = impl.ﻝبـق;

        // build the framework metadata from the compat bundle once
        if (metadata.ثيغه == null) {
            MediaMetadata.Builder platformBuilder = new MediaMetadata.Builder();
            Bundle metadataBundle = metadata.ﺵﺱﻭع;
            for (String key : metadataBundle.keySet()) {
                Integer type = (Integer) MediaMetadataCompat.ﻝجﻭق.get(key);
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
            metadata.ثيغه = platformBuilder.build();
        }
        session.setMetadata(metadata.ثيغه);

        MediaService.getPlayer().start();

        MediaService.updateSession(service);
        MediaNotificationHelper.getInstance().showNotification(service, MediaService.getCurrentItem(service), MediaService.getPlayState(service).state);

    }
    public MediaPreparedListener(MediaService mediaService)
    {
        service = mediaService;
    }

    public final MediaService service;
}
