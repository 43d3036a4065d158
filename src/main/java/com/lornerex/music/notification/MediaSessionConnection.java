package com.lornerex.music.notification;

import android.support.v4.media.session.MediaSessionCompat;
import android.support.v4.media.session.ufed5ufe8fufeadufe8e_2;

/** Holds the playback service's media session and the screen's controller of it. */
public final class MediaSessionConnection {
    private static MediaSessionConnection instance;
    public MediaSessionCompat session;
    public ufed5ufe8fufeadufe8e_2 controller;

    public static synchronized MediaSessionConnection getInstance() {
        if (instance == null) {
            instance = new MediaSessionConnection();
        }
        return instance;
    }
}
