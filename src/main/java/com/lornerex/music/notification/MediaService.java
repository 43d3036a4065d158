/*
 * Plays the shared play queue. The shared PlayQueueState supplies items and position, a request
 * fetches each song's play address and album art, and a static MediaPlayer plays the result. The
 * session callback turns transport controls into player calls and state changes. Every change goes
 * through updateSession, which publishes state, position and allowed actions. setState and
 * setArtwork also refresh the media notification. The service publishes its session in
 * MediaSessionConnection, and list screens fill the queue and position before calling play.
 */
package com.lornerex.music.notification;

import android.content.Intent;
import android.graphics.Bitmap;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.support.v4.media.MediaBrowserCompat;
import android.support.v4.media.MediaMetadataCompat;
import android.support.v4.media.session.MediaSessionCompat;
import android.support.v4.media.session.PlaybackStateCompat;
import android.support.v4.media.TextHelpers;

import androidx.annotation.NonNull;
import androidx.media.MediaBrowserServiceCompat;
import androidx.media.session.MediaButtonReceiver;

import com.bumptech.glide.u62bu64au63au647;
import com.lornerex.activity.tools.MusicCompletionListener;
import com.lornerex.music.activity.MusicActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import model.RequestParams;

/** Plays the play queue in the background: a media session answers the transport controls, a media notification shows the song. */
public class MediaService extends MediaBrowserServiceCompat {
    /**
     * Static so that getPlayer and the static helpers can reach it. A second service instance
     * would replace it.
     */
    private static MediaPlayer player;
    private MediaSessionCompat session;
    private Bitmap albumArt;
    private MediaBrowserCompat.MediaItem playing;
    /** The session's PlaybackStateCompat state. */
    public int state = PlaybackStateCompat.STATE_NONE;

    public static MediaPlayer getPlayer() {
        return player;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // The player is created before updateSession runs, because updateSession calls
        // player.isPlaying().
        player = new MediaPlayer();
        player.setOnPreparedListener(new MediaPreparedListener(this));
        player.setOnCompletionListener(new MusicCompletionListener(3, this));
        session = new MediaSessionCompat(this, "MediaService");
        session.setCallback(new SessionCallback());
        setSessionToken(session.getSessionToken());
        // Publishing the session lets other code reach it without binding to the service.
        MediaSessionConnection.getInstance().session = session;
        // At this point state is STATE_NONE, so the session is published inactive with position 0.
        updateSession(this);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Media-button intents sent to the service are routed to the session callback before the
        // normal start handling.
        MediaButtonReceiver.handleIntent(session, intent);
        return super.onStartCommand(intent, flags, startId);
    }

    @Override
    public BrowserRoot onGetRoot(@NonNull String clientPackageName, int clientUid, Bundle rootHints) {
        // Any client gets a root named after the app's package, with no extras.
        return new BrowserRoot(getPackageName(), null);
    }

    @Override
    public void onLoadChildren(@NonNull String parentId, @NonNull Result<List<MediaBrowserCompat.MediaItem>> result) {
        // The parent id is ignored: every browse gets a copy of the current queue.
        result.sendResult(new ArrayList<>(PlayQueueState.getInstance().queue));
    }

    @Override
    public void onDestroy() {
        player.release();
        session.release();
        stopForeground(true);
        MediaNotificationHelper.isForeground = false;
        super.onDestroy();
    }

    /**
     * Asks the API for the play address of the queue's current song, which MediaPrepareTask prepares the player with,
     * and for its album art, which ArtworkCallback loads.
     */
    private void playCurrent() {
        // The item is remembered so that onPlay can later tell a paused current song from a new
        // one.
        playing = getCurrentItem(this);
        albumArt = null;
        // Reset returns the player to idle so that a new source can be set once the address
        // arrives.
        player.reset();
        // BUFFERING keeps the session active but makes updateSession report position 0, because
        // the player is not prepared yet.
        state = PlaybackStateCompat.STATE_BUFFERING;
        updateSession(this);
        RequestParams params = new RequestParams();
        // The address is a computed prefix, the item's media id and a computed suffix. The art
        // request below is built the same way from its own parts.
        params.url = u62bu64au63au647.xorStrings("", "") + playing.getDescription().getMediaId() + u62bu64au63au647.xorStrings("", "");
        TextHelpers.buildRequest(params, u62bu64au63au647.xorStrings("", "")).enqueue(new MediaPrepareTask());
        RequestParams art = new RequestParams();
        art.url = u62bu64au63au647.xorStrings("", "") + playing.getDescription().getMediaId() + u62bu64au63au647.xorStrings("", "");
        TextHelpers.buildRequest(art, u62bu64au63au647.xorStrings("", "")).enqueue(new ArtworkCallback(this));
    }

    private void setState(int newState) {
        state = newState;
        updateSession(this);
        // The notification is only shown once a song has been chosen, since it needs the item's
        // description.
        if (playing != null) {
            MediaNotificationHelper.showNotification(this, playing, state);
        }
    }

    /** The song map of the queue's current item, as the list screen holds it. */
    public static Map getSongMap(MediaService service) {
        int index = PlayQueueState.getInstance().position;
        // An index past the end of playList gives an empty map, not an exception. For example,
        // with 3 maps and position 3, getTitle then returns the text "null".
        return index < MusicActivity.playList.size() ? (Map) MusicActivity.playList.get(index) : new HashMap();
    }

    public static Bitmap getAlbumArt(MediaService service) {
        return service.albumArt;
    }

    public static CharSequence getTitle(MediaService service) {
        return String.valueOf(getSongMap(service).get(u62bu64au63au647.xorStrings("", "")));
    }

    public static MediaBrowserCompat.MediaItem getCurrentItem(MediaService service) {
        PlayQueueState queue = PlayQueueState.getInstance();
        // This throws when position is outside the queue, so onPlay checks for an empty queue
        // before anything calls it.
        return queue.queue.get(queue.position);
    }

    /** The service, whose {@code state} field is the session's play state. */
    public static MediaService getPlayState(MediaService service) {
        return service;
    }

    /** Publishes the play state, position and the controls it allows to the session. */
    public static void updateSession(MediaService service) {
        // A running player always wins over the stored state, so the published state cannot say
        // paused while sound plays.
        if (player.isPlaying()) {
            service.state = PlaybackStateCompat.STATE_PLAYING;
        }
        // The position is only read from a started or paused player. In any other state, 0 is
        // sent.
        boolean prepared = service.state == PlaybackStateCompat.STATE_PLAYING || service.state == PlaybackStateCompat.STATE_PAUSED;
        service.session.setPlaybackState(new PlaybackStateCompat.Builder()
                .setActions(PlaybackStateCompat.ACTION_PLAY | PlaybackStateCompat.ACTION_PAUSE
                        | PlaybackStateCompat.ACTION_PLAY_PAUSE | PlaybackStateCompat.ACTION_STOP
                        | PlaybackStateCompat.ACTION_SKIP_TO_NEXT | PlaybackStateCompat.ACTION_SKIP_TO_PREVIOUS
                        | PlaybackStateCompat.ACTION_SEEK_TO)
                .setState(service.state, prepared ? player.getCurrentPosition() : 0, 1f)
                .build());
        // For example, BUFFERING, PLAYING and PAUSED keep the session active, while NONE and
        // STOPPED release it.
        service.session.setActive(service.state != PlaybackStateCompat.STATE_NONE
                && service.state != PlaybackStateCompat.STATE_STOPPED);
    }

    /** The song's album art arrived: the notification shows it, and the session's song holds it once prepared. */
    public static void setArtwork(MediaService service, Bitmap bitmap) {
        service.albumArt = bitmap;
        if (service.state == PlaybackStateCompat.STATE_PLAYING || service.state == PlaybackStateCompat.STATE_PAUSED) {
            // The builder starts from the session's current metadata, so the other fields are kept
            // and only the bitmap is added.
            service.session.setMetadata(new MediaMetadataCompat.Builder(service.session.getController().getMetadata())
                    .putBitmap(u62bu64au63au647.xorStrings("", ""), bitmap).build());
        }
        if (service.playing != null) {
            // The notification is refreshed even while buffering, so the art can appear before
            // playback starts.
            MediaNotificationHelper.showNotification(service, service.playing, service.state);
        }
    }

    /** A song ended: the next one plays; at the end of the queue playback stops. */
    public static void onPlayerCompletion(MediaService service, MediaPlayer mp) {
        if (PlayQueueState.getInstance().next()) {
            service.playCurrent();
        } else {
            // At the end of the queue, the state goes to STOPPED without resetting the player, and
            // the notification is shown again with that state.
            service.setState(PlaybackStateCompat.STATE_STOPPED);
        }
    }

    private final class SessionCallback extends MediaSessionCompat.Callback {
        @Override
        public void onPlay() {
            PlayQueueState queue = PlayQueueState.getInstance();
            if (queue.queue.isEmpty()) {
                return;
            }
            // A resume needs both PAUSED and the very same item object. A queue rebuilt by a click
            // holds new objects, so it always replays from a new request.
            if (state == PlaybackStateCompat.STATE_PAUSED && playing == getCurrentItem(MediaService.this)) {
                player.start();
                setState(PlaybackStateCompat.STATE_PLAYING);
            } else {
                playCurrent();
            }
        }

        @Override
        public void onPause() {
            // A pause while buffering or stopped is ignored.
            if (state == PlaybackStateCompat.STATE_PLAYING) {
                player.pause();
                setState(PlaybackStateCompat.STATE_PAUSED);
            }
        }

        @Override
        public void onSkipToNext() {
            // At the last item nothing happens, and the current song keeps its state.
            if (PlayQueueState.getInstance().next()) {
                playCurrent();
            }
        }

        @Override
        public void onSkipToPrevious() {
            // At index 0 this does nothing; it never wraps around.
            if (PlayQueueState.getInstance().previous()) {
                playCurrent();
            }
        }

        @Override
        public void onSeekTo(long pos) {
            if (state == PlaybackStateCompat.STATE_PLAYING || state == PlaybackStateCompat.STATE_PAUSED) {
                // The position is narrowed to int for MediaPlayer.seekTo, and seeking is only done
                // on a prepared player.
                player.seekTo((int) pos);
                updateSession(MediaService.this);
            }
        }

        @Override
        public void onStop() {
            player.reset();
            state = PlaybackStateCompat.STATE_STOPPED;
            updateSession(MediaService.this);
            // The notification goes away with the foreground state, and the helper's flag is
            // cleared to match.
            stopForeground(true);
            MediaNotificationHelper.isForeground = false;
        }
    }
}
