/*
 * Builds and posts the playback notification for a service, and moves that service into the
 * foreground the first time. showNotification fills it from the current item's description and
 * adds previous, play or pause, and next buttons that send media-button intents. The static
 * isForeground flag picks the path: the first call starts the foreground, and later calls re-post
 * under the same id, which replaces the shown notification.
 */
package com.lornerex.music.notification;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.Service;
import android.graphics.Bitmap;
import android.os.Build;
import android.support.v4.media.MediaBrowserCompat;
import android.support.v4.media.MediaDescriptionCompat;
import android.support.v4.media.session.PlaybackStateCompat;

import androidx.core.app.NotificationCompat;
import androidx.core.graphics.drawable.IconCompat;
import androidx.media.session.MediaButtonReceiver;

import com.lornerex.application.Application;
import com.bumptech.glide.u62bu64au63au647;
import com.rjkapp.ddfxk8.R;

public final class MediaNotificationHelper
{

    /**
     * Channel id given to every builder here; on Android 8 and later the channel must already
     * exist for the notification to appear.
     */
    public static final String CHANNEL_ID = u62bu64au63au647.xorStrings("","");
    public static MediaNotificationHelper instance;
    /**
     * Static, so it is shared by all instances; it becomes true only after a foreground start call
     * returns without throwing.
     */
    public static boolean isForeground = false;

    static
    {
        u62bu64au63au647.xorStrings("","");
    }

    public static MediaNotificationHelper getInstance()
    {
        synchronized (CommentHeader.class) {
            if (instance == null)
                instance = new MediaNotificationHelper();

        }
        return instance;
    }

    public static void showNotification(Service service, MediaBrowserCompat.MediaItem currentMedia, int state)
    {
        MediaDescriptionCompat description = currentMedia.getDescription();
        Application application = Application.instance;
        // The delete intent sends a stop media-button event when the notification is dismissed,
        // and the previous button added here becomes action index 0.
        NotificationCompat.Builder builder = new NotificationCompat.Builder(application, CHANNEL_ID).setContentTitle(description.getTitle()).setContentText(description.getSubtitle()).setLargeIcon(description.getIconBitmap()).setDeleteIntent(MediaButtonReceiver.buildMediaButtonPendingIntent(application, PlaybackStateCompat.ACTION_STOP)).setVisibility(NotificationCompat.VISIBILITY_PUBLIC).setOnlyAlertOnce(true).setCategory(u62bu64au63au647.xorStrings("", "")).setPriority(NotificationCompat.PRIORITY_HIGH).addAction(new NotificationCompat.Action.Builder(R.drawable.twotone_skip_previous_24, u62bu64au63au647.xorStrings("", ""), MediaButtonReceiver.buildMediaButtonPendingIntent(application, PlaybackStateCompat.ACTION_SKIP_TO_PREVIOUS)).build());
        // Only STATE_PLAYING gets a pause button; paused, stopped, buffering or any other state
        // gets play, so this slot is always index 1.
        if(state == PlaybackStateCompat.STATE_PLAYING) {
            builder.addAction(new NotificationCompat.Action.Builder(R.drawable.twotone_pause_24,
                    u62bu64au63au647.xorStrings("", ""), MediaButtonReceiver
                    .buildMediaButtonPendingIntent(application, PlaybackStateCompat.ACTION_PAUSE)).build());
        } else {
            builder.addAction(new NotificationCompat.Action.Builder(R.drawable.twotone_play_arrow_24,
                    u62bu64au63au647.xorStrings("", ""), MediaButtonReceiver
                    .buildMediaButtonPendingIntent(application, PlaybackStateCompat.ACTION_PLAY)).build());
        }


        // Next becomes index 2, so compact indices 0, 1, 2 show previous, play or pause, and next.
        builder.addAction(new NotificationCompat.Action.Builder(R.drawable.twotone_skip_next_24, u62bu64au63au647.xorStrings("", ""), MediaButtonReceiver.buildMediaButtonPendingIntent(application, PlaybackStateCompat.ACTION_SKIP_TO_NEXT)).build()).setStyle((new androidx.media.app.NotificationCompat.MediaStyle()).setShowActionsInCompactView(new int[] {
                0, 1, 2
        }).setShowCancelButton(true));

        if(description.getIconBitmap() != null)
             builder.setSmallIcon(IconCompat.createWithBitmap(description.getIconBitmap()));
        else
             builder.setSmallIcon(R.drawable.twotone_play_circle_24);

        Notification notification = builder.build();
        // Plain assignment replaces every flag the builder set with just these two.
        notification.flags = Notification.FLAG_FOREGROUND_SERVICE | Notification.FLAG_NO_CLEAR;
        // Once in the foreground, notifying under the foreground id updates the notification
        // without another startForeground call.
        if(isForeground)
        {
            NotificationManager notificationManager = (NotificationManager)service.getSystemService(u62bu64au63au647.xorStrings("", ""));

            notificationManager.notify(1602965165, notification);
            return;
        }
        // Android 10 and later start through MediaForeground; older versions call startForeground
        // directly.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.Q) {
            MediaForeground.start(service, notification);
        } else {
            service.startForeground(1602965165, notification);
        }
        isForeground = true;
    }
}
