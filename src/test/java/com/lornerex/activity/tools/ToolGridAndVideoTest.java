/*
 * Checks four tool paths. A grid tile routes through ToolCallbackDispatcher. IPTV text is parsed
 * and filtered into rows. A short-video result step is run directly. The random-video fetch is
 * polled until its loading ends. setUp resets the static settings in FirstActivity and the loading
 * dialog in NetworkUtil, since every screen reads them. Started activities are read from the
 * application's shadow.
 */
package com.lornerex.activity.tools;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.lornerex.activity.FirstActivity;
import com.lornerex.fragment.ToolFragment;
import com.lornerex.music.activity.MusicActivity;
import com.rjkapp.ddfxk8.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import util.NetworkUtil;

/**
 * The tools grid's routing, the IPTV channel list, the short-video link classification and the random video fetch and save.
 * Keys and markers are hidden (blank): every tile key compares equal to "", and every link matches every marker.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ToolGridAndVideoTest {

    /** The splash screen's answer fills these, and a load left showing holds requests back: other tests may have left them. */
    @Before
    public void setUp() {
        // Empty containers rather than null, so screens that read them find nothing instead of
        // failing.
        FirstActivity.appInfo = new HashMap<>();
        FirstActivity.shortvideo_api = new ArrayList<>();
        NetworkUtil.loadingDialog = null;
    }

    /**
     * Builds a bare host activity and sets the app theme on it.
     */
    private static AppCompatActivity host() {
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        host.setTheme(R.style.AppTheme);
        return host;
    }

    /**
     * Reads the next start from the application's shadow, which records starts made from any
     * activity in the test.
     */
    private static Intent nextStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    private static int rows(RecyclerView rv) {
        return rv.getAdapter().getItemCount();
    }

    @Test
    public void aTileOpensTheScreenItsKeyNames() {
        AppCompatActivity host = host();
        ToolFragment tools = new ToolFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tools).commitNow();
        HashMap<String, Object> tile = new HashMap<>();
        // The tile's key is blank, and every key compares equal to "", so the test expects the
        // route to MusicActivity.
        tile.put("", "");

        // Dispatcher kind 4 receives a click on row 0 carrying the tile; no view is passed.
        new ToolCallbackDispatcher(4, tools, host).onItemClick(null, 0, tile);

        assertEquals(MusicActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void iptvKeepsWellFormedChannelsFiltersThemAndPlaysOneLive() {
        // While a load shows, the screen does not ask its (hidden) list address; the answer is handed on here.
        NetworkUtil.showLoading(host());
        IptvActivity activity = Robolectric.buildActivity(IptvActivity.class).setup().get();
        // Five lines and two kept, "Alpha" and the trimmed "Gamma". The dropped lines are "no
        // comma", a line with no name, and "Beta," with no address.
        new IptvLoadCallback(activity).onSuccess("Alpha,http://tv/alpha.m3u8\nno comma\n,http://tv/x\nBeta,\n  Gamma , http://tv/gamma.m3u8 \n");
        assertFalse(NetworkUtil.isBusy());
        assertEquals(2, rows(activity.binding.rv));

        // The filter ignores case, so "GAMMA" leaves only Gamma.
        activity.binding.textInputEditText.setText("GAMMA");
        assertEquals(1, rows(activity.binding.rv));
        activity.binding.rv.measure(0, 0);
        activity.binding.rv.layout(0, 0, 1000, 1000);
        activity.binding.rv.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent play = nextStarted();
        assertEquals(PlayerActivity.class.getName(), play.getComponent().getClassName());
        // A row opens PlayerActivity with the blank boolean extra set to true.
        assertTrue(play.getBooleanExtra("", false));

        activity.binding.textInputEditText.setText("");
        // Emptying the filter brings both channels back.
        assertEquals(2, rows(activity.binding.rv));
    }

    @Test
    public void aLinkClassifiedAsVideoIsShownAndBackLeavesFullScreenFirst() {
        ShortVideoActivity activity = Robolectric.buildActivity(ShortVideoActivity.class).setup().get();
        String link = "http://v.test/clip.mp4";

        // Runs the result step with 7, a ShortVideoResultCallback of kind 1 and the link; the
        // drain delivers its posted work.
        new androidx.constraintlayout.motion.widget.ufeddu628u640u642_2(7, new ShortVideoResultCallback(activity, 1), link).run();
        shadowOf(Looper.getMainLooper()).idle();

        // Every link matches every marker, so this one is kept as the screen's video and its panel
        // is shown.
        assertEquals(link, ShortVideoActivity.videoOf(activity));
        assertEquals(View.VISIBLE, activity.binding.linear.getVisibility());

        // While the player is full screen, the first back only leaves full screen and the second
        // finishes the screen.
        activity.binding.videoview.startFullScreen();
        activity.onBackPressed();
        assertFalse(activity.binding.videoview.isFullScreen());
        assertFalse(activity.isFinishing());
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void aRandomVideoFetchThatFailsDismissesTheLoadingAndSaysSo() throws Exception {
        Map<String, Object> api = new HashMap<>();
        // The single random-video address; the test expects the fetch against it to fail.
        api.put("", "http://127.0.0.1:1/random");
        FirstActivity.random_beauties_api = new ArrayList<>(Collections.singletonList(api));

        Robolectric.buildActivity(RandomBeautiesActivity.class).setup();
        // Polls up to 300 times at 10 ms, about three seconds. Each pass drains the main looper so
        // the failure handling can end the loading.
        for (int i = 0; i < 300 && NetworkUtil.isBusy(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }

        assertFalse(NetworkUtil.isBusy());
        // The failure is reported in a toast.
        assertNotNull(ShadowToast.getLatestToast());
    }

    @Test
    public void openingTheBrowserBeforeAnyVideoCameOpensNothing() throws Exception {
        FirstActivity.random_beauties_api = new ArrayList<>(); // no address: the fetch fails at once
        RandomBeautiesActivity activity = Robolectric.buildActivity(RandomBeautiesActivity.class).setup().get();
        for (int i = 0; i < 300 && NetworkUtil.isBusy(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertFalse(NetworkUtil.isBusy());

        // With no video fetched yet, the button shows a save dialog. Its negative button closes
        // the dialog, and nothing is started.
        activity.binding.button2.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        AlertDialog save = (AlertDialog) ShadowDialog.getLatestDialog();
        save.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        assertFalse(save.isShowing());
        assertNull(nextStarted());
    }
}
