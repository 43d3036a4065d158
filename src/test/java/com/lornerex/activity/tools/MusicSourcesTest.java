/*
 * Exercises the three music screens. The song helper registers each address with the media player
 * shadow so that playing it succeeds. Kugou's callbacks are fed by hand while a load shows.
 * Netease's base address is placed in the static setting in FirstActivity, so a search and a row
 * click go to the local server. A QQ row's id is itself a server address. Static accessors on each
 * activity expose the player and play list for the assertions.
 */
package com.lornerex.activity.tools;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.lornerex.activity.ApiServer;
import com.lornerex.activity.FirstActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import network.HttpClientHolder;
import okhttp3.OkHttpClient;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import util.NetworkUtil;

/**
 * The three music sources: a search answer lists the songs, a play answer names the song and plays it. Keys are
 * hidden (blank), so each answer holds its values under "". Kugou's addresses are hidden whole, so its answers are
 * handed to its callbacks; Netease's base address is a setting, and a QQ song's address is the song's own id.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MusicSourcesTest {
    /**
     * Every fake song is given this duration in milliseconds, one hour. The player and the
     * progress bar must both report it.
     */
    private static final int LENGTH = 3_600_000;
    private final MockWebServer server = new MockWebServer();

    @Before
    public void setUp() {
        NetworkUtil.loadingDialog = null; // a load left showing by another test would hold every request back
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
        // The Netease setting is static, so it is emptied after each test.
        FirstActivity.netease_music_api = new ArrayList<>();
    }

    /**
     * Registers the address with the media player shadow, with length LENGTH and no preparation
     * delay, so playing it succeeds. Returns it unchanged so an answer can carry it.
     */
    private static String song(String address) {
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(address), new ShadowMediaPlayer.MediaInfo(LENGTH, 0));
        return address;
    }

    /**
     * Lays the list out in a 1000-pixel square so row holders exist, then clicks one row.
     */
    private static void clickRow(RecyclerView rv, int position) {
        rv.measure(0, 0);
        rv.layout(0, 0, 1000, 1000);
        rv.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    /**
     * A song counts as playing when the player runs, reports LENGTH and the download card is
     * visible.
     */
    private static void assertPlaying(android.media.MediaPlayer player, View downCard) {
        assertTrue(player.isPlaying());
        assertEquals(LENGTH, player.getDuration());
        assertEquals(View.VISIBLE, downCard.getVisibility());
    }

    @Test
    public void kugouListsTheSongsPlaysTheAnswerAndItsCardsOpenTheDialogOrDownload() {
        MusicKgActivity activity = Robolectric.buildActivity(MusicKgActivity.class).setup().get();
        NetworkUtil.showLoading(activity);
        // A search answer with two entries gives two rows and ends the loading.
        new MusicKgResponseCallback(activity).onSuccess("{\"\":[{\"\":\"one\"},{\"\":\"two\"}]}");
        assertFalse(NetworkUtil.isBusy());
        assertEquals(2, activity.binding.rv.getAdapter().getItemCount());

        String address = song("http://127.0.0.1/kg.mp3");
        NetworkUtil.showLoading(activity);
        // The play answer's blank key holds the song address, which the screen also shows as the
        // song's name.
        new MusicKgLoadCallback(activity).onSuccess("{\"\":\"" + address + "\"}");
        // Drains the main looper so playback work posted by the callback runs.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(address, activity.binding.nameOne.getText().toString());
        assertPlaying(MusicKgActivity.getPlayer(activity), activity.binding.downCard);
        assertFalse(NetworkUtil.isBusy());
        // The progress bar's maximum is the song length, 3,600,000.
        assertEquals(LENGTH, activity.binding.progressBar.getMax());

        // The download card downloads (here it is refused: no all-files access) and opens no dialog.
        ShadowEnvironment.addExternalDir("storage");
        activity.binding.downCard.performClick();
        assertNotNull(ShadowToast.getLatestToast());
        // The download click leaves the latest dialog closed; the play area's click then opens
        // one.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        activity.binding.playLayout.performClick();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void neteaseSearchesThenARowAsksForItsSongAndPlaysIt() throws Exception {
        String address = song("http://127.0.0.1/ne.mp3");
        // Three answers in order: a failed search, a search holding one song with id 7, then that
        // song's address.
        server.enqueue(new MockResponse().setResponseCode(500));
        server.enqueue(new MockResponse().setBody("{\"\":[{\"\":7}]}"));
        server.enqueue(new MockResponse().setBody("{\"\":{\"\":\"" + address + "\"}}"));
        server.start();
        HttpClientHolder.setClient(new OkHttpClient());
        Map<String, Object> api = new HashMap<>();
        api.put("", server.url("/").toString());
        // The only base address is the server root, so requests go to "/" plus whatever follows.
        FirstActivity.netease_music_api = new ArrayList<>(Collections.singletonList(api));
        MusicNeteaseActivity activity = Robolectric.buildActivity(MusicNeteaseActivity.class).setup().get();

        // The query is form-encoded into the path, so "ab c" becomes "/ab+c". The 500 answer
        // leaves the list without an adapter.
        activity.search("ab c");
        ApiServer.await(() -> !NetworkUtil.isBusy());
        assertEquals("/ab+c", server.takeRequest().getPath());
        assertFalse(NetworkUtil.isBusy());
        assertNull(activity.binding.rv.getAdapter());

        // The same search again gets the second answer, which is one row.
        activity.search("ab c");
        ApiServer.await(() -> !NetworkUtil.isBusy());
        server.takeRequest();
        assertEquals(1, activity.binding.rv.getAdapter().getItemCount());

        clickRow(activity.binding.rv, 0);
        ApiServer.await(() -> MusicNeteaseActivity.getPlayer(activity).isPlaying());
        // The row asks for its song by id appended to the base: "/" + 7 = "/7".
        assertEquals("/7", server.takeRequest().getPath());
        assertEquals(address, activity.binding.nameTwo.getText().toString());
        assertPlaying(MusicNeteaseActivity.getPlayer(activity), activity.binding.downCard);
    }

    @Test
    public void qqPlaysTheChosenRowAndKeepsAPlayList() throws Exception {
        server.enqueue(new MockResponse().setBody("{\"\":{\"\":\"" + song("http://127.0.0.1/qq.mp3") + "\"}}"));
        server.start();
        HttpClientHolder.setClient(new OkHttpClient());
        MusicQqActivity activity = Robolectric.buildActivity(MusicQqActivity.class).setup().get();
        NetworkUtil.showLoading(activity);
        // The first row's id is the server address, so its click requests "/q1"; the second row's
        // "x" is never asked.
        new MusicQqLoadCallback(activity).onSuccess("{\"\":[{\"\":\"" + server.url("/q1") + "\"},{\"\":\"x\"}]}");
        assertEquals(2, activity.binding.rv.getAdapter().getItemCount());

        clickRow(activity.binding.rv, 0);
        ApiServer.await(() -> MusicQqActivity.getPlayer(activity).isPlaying());
        assertEquals("/q1", server.takeRequest().getPath());
        assertEquals("http://127.0.0.1/qq.mp3", activity.binding.nameOne.getText().toString());
        assertPlaying(MusicQqActivity.getPlayer(activity), activity.binding.downCard);

        // Two presses of the download card leave one play-list entry, so a repeat is not added
        // again, and a dialog shows.
        activity.binding.downCard.performClick();
        activity.binding.downCard.performClick();
        assertEquals(1, MusicQqActivity.getPlayList(activity).size());
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        // The play area's click empties the play list.
        activity.binding.playLayout.performClick();
        assertTrue(MusicQqActivity.getPlayList(activity).isEmpty());
    }
}
