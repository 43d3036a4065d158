/*
 * Drives the parse browser and the parse screen under Robolectric and checks that a found video
 * reaches the screen that asked for it. Each browser run resets the static
 * VideoParseRequest.instance and builds the activity with a page address. It picks a parse source
 * through menu item 1 and the chooser's positive button, then idles the main looper so the parse
 * starts and the request records its activity. The helper found then plays the request's listener
 * with a video and returns the dialog it shows, so the play, copy and reopen paths can be checked
 * on that dialog.
 */
package com.lornerex.activity.tools;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import loader.VideoParseLoader;
import parse.VideoParseRequest;
import util.NetworkUtil;
import videoparse.PlayInfo;

/**
 * The parse browser: a chosen parse source starts the page's parse, whose found video offers play and copy. The
 * parse address is hidden (blank), so the found video is handed to the request's own callback here. The parse screen
 * and the browser each parse for the screen that asks, also once a closed one was reopened.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class VideoParseBrowserTest {

    /**
     * Calls the listener stored on the current VideoParseRequest.instance, so a parse must already
     * have been started or instance is null. Idling the main looper lets the posted result dialog
     * appear before the latest dialog is read.
     */
    private static AlertDialog found(String video) {
        VideoParseRequest.instance.listener.showVideo(new PlayInfo(video));
        shadowOf(Looper.getMainLooper()).idle();
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    @Test
    public void aFoundVideoPlaysInThePlayerOrIsCopied() {
        // Clearing the static request first means the instance checked below can only be the one
        // this activity's parse created.
        VideoParseRequest.instance = null;
        Intent page = new Intent().putExtra("", "http://page.test/v");
        VideoParseBrowserActivity activity = Robolectric.buildActivity(VideoParseBrowserActivity.class, page).setup().get();
        // Menu item 1 opens the source chooser and its positive button starts the parse. The idle
        // runs what that start posts to the main looper.
        shadowOf(activity).clickMenuItem(1);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(activity, VideoParseRequest.instance.activity);

        AlertDialog result = found("http://v.test/a.m3u8");
        // Showing a found video ends the busy state, so a later parse is not refused.
        assertFalse(NetworkUtil.isBusy());
        assertEquals("http://v.test/a.m3u8", ((TextView) result.findViewById(android.R.id.message)).getText().toString());
        // The positive button is play. It starts PlayerActivity and leaves the result dialog
        // closed.
        result.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // the extras' names are hidden (blank): the address, the title and the flag share one name, the flag stays
        Intent play = shadowOf(activity).getNextStartedActivity();
        assertEquals(PlayerActivity.class.getName(), play.getComponent().getClassName());
        assertFalse(result.isShowing());

        // the clipboard's service name is hidden (blank): getSystemService gives none, and copy stops there
        AlertDialog again = found("http://v.test/a.m3u8");
        // The neutral button is copy. It throws before anything is copied, and the dialog does not
        // stay open afterwards.
        assertThrows(NullPointerException.class, again.getButton(DialogInterface.BUTTON_NEUTRAL)::performClick);
        assertFalse(again.isShowing());
    }

    @Test
    public void aReopenedParseScreenParsesForItselfNotForTheClosedOne() {
        // Both statics are reset so nothing carries over from another test: the loader's instance
        // and the shared loading dialog.
        VideoParseLoader.instance = null;
        NetworkUtil.loadingDialog = null;
        ActivityController<VideoParseActivity> first = Robolectric.buildActivity(VideoParseActivity.class).setup();
        first.get().binding.textInputEditText.setText("http://page.test/v");
        first.get().binding.fab.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(15)); // no video found: the wait ends
        assertFalse(NetworkUtil.isBusy());
        // The first screen is destroyed before the second one is built. The check below then
        // proves the loader moved to the new activity and did not keep the destroyed one.
        first.pause().stop().destroy();

        VideoParseActivity again = Robolectric.buildActivity(VideoParseActivity.class).setup().get();
        again.binding.textInputEditText.setText("http://page.test/v");
        again.binding.fab.performClick();
        assertEquals(again, VideoParseLoader.instance.activity);

        VideoParseRequest.instance = null;
        Intent page = new Intent().putExtra("", "http://page.test/v");
        ActivityController<VideoParseBrowserActivity> browser = Robolectric.buildActivity(VideoParseBrowserActivity.class, page).setup();
        shadowOf(browser.get()).clickMenuItem(1);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The found dialog is dismissed before the browser is destroyed, so the reopened browser
        // starts without it.
        found("http://v.test/a.m3u8").dismiss();
        browser.pause().stop().destroy();

        VideoParseBrowserActivity reopened = Robolectric.buildActivity(VideoParseBrowserActivity.class, page).setup().get();
        shadowOf(reopened).clickMenuItem(1);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The reopened browser owns the new request, not the destroyed browser that made the
        // previous one.
        assertEquals(reopened, VideoParseRequest.instance.activity);
    }
}
