/*
 * Lazily created singleton shared by the click listeners and the playback service. Click listeners
 * replace the item list and set the position, and the service reads the current item and moves the
 * index only through next and previous.
 */
package com.lornerex.music.notification;

import android.support.v4.media.MediaBrowserCompat;

import java.util.ArrayList;
import java.util.List;

/** The play queue a song click builds: its items and the index of the one playing. */
public final class PlayQueueState {
    private static PlayQueueState instance;
    public List<MediaBrowserCompat.MediaItem> queue = new ArrayList<>();
    public int position;

    public static synchronized PlayQueueState getInstance() {
        if (instance == null) {
            instance = new PlayQueueState();
        }
        return instance;
    }

    /** Steps to the next item; false at the end of the queue. */
    public boolean next() {
        // For example, with 3 items at position 2, 3 >= 3 returns false and the index stays. An
        // empty queue also returns false.
        if (position + 1 >= queue.size()) {
            return false;
        }
        position++;
        return true;
    }

    /** Steps to the previous item; false at the start of the queue. */
    public boolean previous() {
        // Position 0 or an empty queue returns false, so the index never goes below 0 here.
        if (position <= 0 || queue.isEmpty()) {
            return false;
        }
        position--;
        return true;
    }
}
