/*
 * Puts a service into the foreground with the media-playback service type.
 */
package com.lornerex.music.notification;

import android.app.Notification;
import android.app.Service;
import android.content.pm.ServiceInfo;

/** Starts the music service in the foreground on Android 10 and later, with its playback type. */
public final class MediaForeground {
    private MediaForeground() {
    }

    public static void start(Service service, Notification notification) {
        // The three-argument startForeground with a service type exists from API 29 on, so this
        // must only be reached there. The notification id is fixed, so each call replaces the same
        // notification.
        service.startForeground(1602965165, notification, ServiceInfo.FOREGROUND_SERVICE_TYPE_MEDIA_PLAYBACK);
    }
}
