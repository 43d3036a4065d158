/*
 * Starts the media service, registers its binder for the app, then drives the music screen through
 * clicks and fake clock time and checks what reaches the session. setUp's steps run in a fixed
 * order: the binder is registered before the activity is created, so the screen's bind reaches
 * this service, and the page is chosen before start. The helpers open and click the newest bottom
 * sheet, publish play states and songs, and search the view tree. Commands.sent is the static log
 * every test reads and setUp empties.
 */
package com.lornerex.music;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.media.MediaMetadata;
import android.media.session.MediaController;
import android.os.Looper;
import android.support.v4.media.session.PlaybackStateCompat;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.ImageView;
import android.widget.ListView;

import androidx.media.MediaBrowserServiceCompat;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.slider.Slider;
import com.lornerex.music.activity.MusicActivity;
import com.lornerex.music.notification.MediaService;
import com.lornerex.music.notification.MediaSessionConnection;
import com.lornerex.music.notification.PlayQueueState;
import com.rjkapp.ddfxk8.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import util.NetworkUtil;

/**
 * The music screen as a user drives it once the screen holds the playback service's session: the play button's
 * playback sheet, its queue and lyrics sheets, the cover, and the song search. Robolectric has no platform session
 * service: a controller's transport commands reach no session (the shadow below records them) and the session's
 * song (its metadata) reaches no controller (the test hands it on). The screen is started on its songs page: its
 * home page asks at a blank (hidden) address as it shows, and stops there. Song map keys are hidden (blank): a
 * song's name and lyrics are both its "" entry here.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class, shadows = MusicScreenTest.Commands.class)
public class MusicScreenTest {
    private MusicActivity screen;

    /** Records the transport commands a controller sends. */
    @Implements(MediaController.TransportControls.class)
    public static class Commands {
        /**
         * Static so a test can read it without reaching the shadow of each TransportControls
         * object; entries are kept in send order, which the exact-list assertions rely on.
         */
        static final List<String> sent = new ArrayList<>();

        @Implementation protected void play() { sent.add("play"); }
        @Implementation protected void pause() { sent.add("pause"); }
        @Implementation protected void skipToNext() { sent.add("next"); }
        @Implementation protected void skipToPrevious() { sent.add("previous"); }
        /**
         * The position is written as a long, so the test compares against "seek " plus the
         * slider's value cast to long.
         */
        @Implementation protected void seekTo(long position) { sent.add("seek " + position); }
    }

    @Before
    public void setUp() {
        // The list outlives a test, so commands left by an earlier test would break the exact-list
        // checks below.
        Commands.sent.clear();
        MediaService service = Robolectric.buildService(MediaService.class).create().get();
        // Binds the MediaService component name to this service's own browser binder, so the
        // screen's connection gets this instance.
        shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindService(
                new ComponentName(RuntimeEnvironment.getApplication(), MediaService.class),
                service.onBind(new Intent(MediaBrowserServiceCompat.SERVICE_INTERFACE)));
        ActivityController<MusicActivity> controller = Robolectric.buildActivity(MusicActivity.class).create();
        // Set after create and before start, so the songs page is already current when the screen
        // first shows.
        controller.get().getBinding().viewPager.setCurrentItem(0, false);
        screen = controller.start().resume().visible().get();
        // Runs the tasks that start and resume posted to the main looper, so each test begins from
        // a settled screen.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Idles first so a sheet opened by the last click has been shown; getLatestDialog then gives
     * the newest, so after opening the queue from the playback sheet it returns the queue sheet.
     */
    private static BottomSheetDialog sheet() {
        shadowOf(Looper.getMainLooper()).idle();
        return (BottomSheetDialog) ShadowDialog.getLatestDialog();
    }

    /**
     * Matches the label's shown text, not a view id; get(0) takes the first match when several
     * bear the text and throws when none does.
     */
    private static void click(BottomSheetDialog sheet, int label) {
        ArrayList<View> found = new ArrayList<>();
        sheet.getWindow().getDecorView().findViewsWithText(found, sheet.getContext().getString(label), View.FIND_VIEWS_WITH_TEXT);
        found.get(0).performClick();
    }

    /** The session's play state as the service publishes it, from position 0 now. */
    private static void setState(int state) {
        // Position 0 and speed 1 mean elapsed playback time grows with the fake clock from the
        // moment of this call, which the lyrics timing below depends on.
        MediaSessionConnection.getInstance().session.setPlaybackState(
                new PlaybackStateCompat.Builder().setState(state, 0, 1f).build());
    }

    /** The sheet's first view of the given class. */
    private static <T extends View> T find(View view, Class<T> type) {
        // Searches depth first in child order and returns the first match, or null when no view of
        // that class exists, so a missing view surfaces later as a NullPointerException.
        if (type.isInstance(view)) return type.cast(view);
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            T found = find(((ViewGroup) view).getChildAt(i), type);
            if (found != null) return found;
        }
        return null;
    }

    /** The platform's session service hands the session's song to the screen's controller; the next tick shows it. */
    private static void song(MediaMetadata metadata) {
        // Sets the metadata on the shadow of the platform controller behind the screen's compat
        // controller, so the screen learns the song through its controller.
        shadowOf((MediaController) MediaSessionConnection.getInstance().controller.getMediaController()).setMetadata(metadata);
        // Moves the fake clock a full second rather than only idling, so delayed main-looper tasks
        // due within it also run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    @Test
    public void playbackSheetPlaysPausesSkipsAndSeeks() {
        screen.getBinding().play.performClick();
        BottomSheetDialog playback = sheet();
        song(new MediaMetadata.Builder().putLong("", 10000).build());
        // The metadata's long becomes the slider's maximum, 10000, checked below.
        assertEquals(BottomSheetBehavior.STATE_EXPANDED, playback.getBehavior().getState());

        // The first press sends "play" because no play state is set yet; once the state is playing
        // the same button sends "pause", giving the first two entries of the expected list.
        click(playback, R.string.music_play_pause);
        setState(PlaybackStateCompat.STATE_PLAYING);
        click(playback, R.string.music_play_pause);
        click(playback, R.string.music_next);
        click(playback, R.string.music_previous);
        Slider slider = find(playback.getWindow().getDecorView(), Slider.class);
        // A tap at three quarters of the width: down then up at one point moves the thumb there,
        // so over 0 to 10000 the value lands near 7500, hence the check for more than 5000.
        float x = slider.getWidth() * 0.75f;
        slider.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, slider.getHeight() / 2f, 0));
        slider.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, x, slider.getHeight() / 2f, 0));

        assertEquals(10000, slider.getValueTo(), 0);
        assertTrue(slider.getValue() > 5000);
        // The seek must be the last command and carry the slider's value, so it is sent when the
        // touch is released.
        assertEquals(Arrays.asList("play", "pause", "next", "previous", "seek " + (long) slider.getValue()), Commands.sent);
        assertFalse(MusicActivity.isSeekable(screen));
    }

    @Test
    public void queuePlaysAChosenSongAndLyricsAndCoverFollowTheSession() {
        HashMap<String, Object> first = new HashMap<>();
        first.put("", "[00:01.00]one\n[00:03.00]two");
        HashMap<String, Object> second = new HashMap<>();
        second.put("", "b");
        MusicActivity.playList = new ArrayList<>(Arrays.asList(first, second));
        // The queue starts at the second song, so picking row 0 is a visible change of position.
        PlayQueueState.getInstance().position = 1;
        screen.getBinding().play.performClick();
        BottomSheetDialog playback = sheet();

        click(playback, R.string.music_play_list);
        BottomSheetDialog queue = sheet();
        ListView songs = find(queue.getWindow().getDecorView(), ListView.class);
        assertEquals(2, songs.getCount());
        // One tap on row 0 must move the position to 0, send exactly one play and close the queue
        // sheet.
        songs.performItemClick(songs.getChildAt(0), 0, 0);
        assertEquals(0, PlayQueueState.getInstance().position);
        assertEquals(Arrays.asList("play"), Commands.sent);
        assertFalse(queue.isShowing());

        // The playback sheet is still open under the closed queue, so its lyrics button can be
        // clicked.
        click(playback, R.string.music_lyrics);
        BottomSheetDialog lyrics = sheet();
        assertTrue(lyrics.isShowing());
        setState(PlaybackStateCompat.STATE_PLAYING);
        // Playback runs from 0 at speed 1, so 1.5 s is past the [00:01.00] line and before
        // [00:03.00], making "one" current; two more seconds reach 3.5 s, past 3 s, giving "two".
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        assertEquals("one", screen.lrcFragment.lrcView.getCurrentLine());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals("two", screen.lrcFragment.lrcView.getCurrentLine());

        // A 3 by 5 picture sent in the song reaches the cover page; sameAs compares size and
        // pixels, so the view must show the same picture, not necessarily the same object.
        Bitmap art = Bitmap.createBitmap(3, 5, Bitmap.Config.ARGB_8888);
        song(new MediaMetadata.Builder().putBitmap("", art).build());
        Bitmap shown = ((BitmapDrawable) ((ImageView) screen.imageFragment.requireView().findViewById(R.id.image)).getDrawable()).getBitmap();
        assertTrue(art.sameAs(shown));
    }

    @Test
    public void songSearchStopsAtItsBlankAddress() {
        screen.getBinding().textInputEditText.setText("abc");

        // the search's address is its page number and the keyword between hidden (blank) parts: no request can be built
        assertThrows(IllegalArgumentException.class,
                () -> screen.getBinding().textInputEditText.onEditorAction(EditorInfo.IME_ACTION_SEARCH));
        // The loading dialog shown before the failed request stays up since no callback ran to
        // dismiss it; the test dismisses it so the static dialog does not carry into other tests.
        assertTrue(NetworkUtil.isBusy());
        NetworkUtil.loadingDialog.dismiss();
    }
}
