/*
 * Two plain checks: lyrics text handed to the lyrics fragment is parsed and its current line
 * follows the play time, and the shared play queue's steps stop at both ends without moving past
 * them.
 */
package com.lornerex.music;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.support.v4.media.MediaBrowserCompat;
import android.support.v4.media.MediaDescriptionCompat;

import androidx.fragment.app.FragmentActivity;

import com.lornerex.music.fragment.LrcFragment;
import com.lornerex.music.notification.PlayQueueState;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class MusicLyricsAndQueueTest {

    @Test
    public void lyricsHandedToTheFragmentLoadAndFollowThePlayTime() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        LrcFragment fragment = new LrcFragment();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();

        // "[ti:song]" has no time and is not a line; one line can carry two times, so "second" is
        // at 5.5 s and again at 60 s.
        fragment.loadLrc("[ti:song]\n[00:01.00]first\n[00:05.50][01:00.00]second\n");

        assertTrue(fragment.lrcView.hasLrc());
        fragment.lrcView.updateTime(500);
        // At 0.5 s, before the first line at 1 s, there is no current line.
        assertEquals("", fragment.lrcView.getCurrentLine());
        fragment.lrcView.updateTime(5600);
        assertEquals("second", fragment.lrcView.getCurrentLine());
        fragment.lrcView.updateTime(30000);
        // At 30 s the last time passed is 5.5 s, so "second" is still current.
        assertEquals("second", fragment.lrcView.getCurrentLine());
    }

    @Test
    public void queueStepsStopAtItsEnds() {
        // The queue is a shared singleton, so the test sets its items and position itself.
        PlayQueueState queue = PlayQueueState.getInstance();
        ArrayList<MediaBrowserCompat.MediaItem> items = new ArrayList<>();
        for (int i = 0; i < 2; i++) {
            items.add(new MediaBrowserCompat.MediaItem(new MediaDescriptionCompat.Builder().setMediaId("m" + i).build(),
                    MediaBrowserCompat.MediaItem.FLAG_PLAYABLE));
        }
        queue.queue = items;
        queue.position = 0;

        // previous() at position 0 returns false and moves nothing.
        assertFalse(queue.previous());
        assertTrue(queue.next());
        assertEquals(1, queue.position);
        // next() at the last item returns false and the position stays 1.
        assertFalse(queue.next());
        assertEquals(1, queue.position);
        assertTrue(queue.previous());
        assertEquals(0, queue.position);
    }
}
