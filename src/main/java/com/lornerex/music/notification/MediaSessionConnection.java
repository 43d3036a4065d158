/*
 * Lazily created singleton that lets the playback service, list screens and other holders share
 * one media session and one media controller.
 */
package com.lornerex.music.notification;

import android.support.v4.media.session.MediaSessionCompat;
import android.support.v4.media.session.MediaControllerCompat;

/** Holds the playback service's media session and the screen's controller of it. */
public final class MediaSessionConnection {
    private static MediaSessionConnection instance;
    public MediaSessionCompat session;
    public MediaControllerCompat controller;

    /**
     * Synchronized, so concurrent first calls still get one instance. Both fields stay null until
     * the service or the screen stores them, and the click listeners cast controller directly.
     */
    public static synchronized MediaSessionConnection getInstance() {
        if (instance == null) {
            instance = new MediaSessionConnection();
        }
        return instance;
    }
}
