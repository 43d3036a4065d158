/*
 * Drives the media service's session through its callback and checks the playback state, the queue
 * position, the requests each song makes and the foreground notification. setUp starts the mock
 * server and puts in place the app's Application singleton that the service's notification reads,
 * and tearDown undoes both. state() reads the session's state through its own controller, and
 * next() takes the two requests a started song makes and then lets their failures settle. The
 * queue is the shared PlayQueueState, filled with three songs whose media ids are server URLs.
 */
package com.lornerex.music;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Looper;
import android.support.v4.media.MediaBrowserCompat;
import android.support.v4.media.MediaDescriptionCompat;
import android.support.v4.media.session.MediaSessionCompat;
import android.support.v4.media.session.PlaybackStateCompat;

import com.lornerex.music.notification.MediaService;
import com.lornerex.music.notification.MediaSessionConnection;
import com.lornerex.music.notification.PlayQueueState;
import com.rjkapp.ddfxk8.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import network.HttpClientHolder;
import okhttp3.OkHttpClient;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

/**
 * The playback service's session against its state: play, pause, skip within the queue, a song's end and stop.
 * Robolectric's platform session service hands a controller's commands to no session, so the test hands each to
 * the session's callback as that service would. A song's play address and its album art are asked at its media id
 * (the addresses' hidden parts are blank); the answers here are refused, so each song waits, buffering. Not run: a song click (the song maps' hidden
 * metadata keys give no media id, which MediaItem refuses; the same stops the prepared song's metadata), and
 * pause/resume of a playing song (updating the shown notification asks the hidden, blank, service name).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class MusicPlaybackTest {
    private final MockWebServer server = new MockWebServer();

    @Before
    public void setUp() throws Exception {
        server.start();
        HttpClientHolder.setClient(new OkHttpClient());
        // the app's start makes its Application the notification's context first thing
        com.lornerex.application.Application app = new com.lornerex.application.Application();
        // attachBaseContext is protected on ContextWrapper, so reflection gives the new
        // Application Robolectric's context as its base.
        ReflectionHelpers.callInstanceMethod(ContextWrapper.class, app, "attachBaseContext",
                ReflectionHelpers.ClassParameter.from(Context.class, RuntimeEnvironment.getApplication()));
        com.lornerex.application.Application.instance = app;
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
        // The static instance is cleared so later tests do not see this one.
        com.lornerex.application.Application.instance = null;
    }

    private int state() {
        return MediaSessionConnection.getInstance().session.getController().getPlaybackState().getState();
    }

    @Test
    public void transportControlsFollowTheSessionsState() throws Exception {
        MediaService service = Robolectric.buildService(MediaService.class).create().get();
        // The callback is reached through the session's implementation object, where the service
        // registered it.
        MediaSessionCompat.Callback controls = ReflectionHelpers.callInstanceMethod(
                ReflectionHelpers.getField(MediaSessionConnection.getInstance().session, "mImpl"), "getCallback");
        PlayQueueState queue = PlayQueueState.getInstance();
        // With an empty queue, play does nothing and the state stays NONE.
        queue.queue = new ArrayList<>();
        queue.position = 0;

        controls.onPlay();
        assertEquals(PlaybackStateCompat.STATE_NONE, state());

        for (int i = 0; i < 3; i++) {
            queue.queue.add(new MediaBrowserCompat.MediaItem(new MediaDescriptionCompat.Builder()
                    .setMediaId(server.url("/song" + i).toString()).build(), MediaBrowserCompat.MediaItem.FLAG_PLAYABLE));
        }
        // Ten failures cover five songs started in this test, two requests each, which the count
        // at the end checks.
        for (int i = 0; i < 10; i++) server.enqueue(new MockResponse().setResponseCode(500));

        controls.onPlay();
        // A started song's requests fail, so it stays buffering.
        assertEquals(PlaybackStateCompat.STATE_BUFFERING, state());
        assertEquals("/song0", next());
        controls.onPause();
        // Skipping back from position 0 keeps the position and asks for nothing, which is why the
        // next request seen is song 1.
        controls.onSkipToPrevious();
        assertEquals(PlaybackStateCompat.STATE_BUFFERING, state());
        assertEquals(0, queue.position);

        controls.onSkipToNext();
        assertEquals("/song1", next());
        // A song's end is passed to the service as the player would report it, and the next song
        // starts.
        MediaService.onPlayerCompletion(service, MediaService.getPlayer());
        assertEquals("/song2", next());
        // At the last song, skipping forward keeps position 2 and asks nothing; the next request
        // is song 1, from the skip back.
        controls.onSkipToNext();
        assertEquals(2, queue.position);
        controls.onSkipToPrevious();
        assertEquals("/song1", next());
        controls.onSkipToNext();
        assertEquals("/song2", next());

        MediaService.onPlayerCompletion(service, MediaService.getPlayer());
        // Song 2 ending the last song stops playback and deactivates the session.
        assertEquals(PlaybackStateCompat.STATE_STOPPED, state());
        assertFalse(MediaSessionConnection.getInstance().session.isActive());
        assertEquals(10, server.getRequestCount());
        Notification shown = shadowOf(service).getLastForegroundNotification();
        // The notification's middle action now shows the play icon, and the service is still in
        // the foreground.
        assertEquals(R.drawable.twotone_play_arrow_24, shown.actions[1].getIcon().getResId());
        assertFalse(shadowOf(service).isForegroundStopped());

        // Only an explicit stop takes the service out of the foreground.
        controls.onStop();
        assertEquals(PlaybackStateCompat.STATE_STOPPED, state());
        assertTrue(shadowOf(service).isForegroundStopped());
    }

    /** The song asked for: its play address and its album art, both at its media id. */
    private String next() throws InterruptedException {
        // Both requests a song makes share its path, so the second must match the first.
        String path = server.takeRequest(5, TimeUnit.SECONDS).getPath();
        assertEquals(path, server.takeRequest(5, TimeUnit.SECONDS).getPath());
        // Drains the looper for about 200 ms so the failed answers are handled before the next
        // command.
        for (int i = 0; i < 20; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return path;
    }
}
