/*
 * Checks the share page's details screen without starting it. A page body is handed straight to
 * AppDetailsCallback on an activity that was built but never created, then the latest dialog is
 * read back. The list test fills the screen through AppDetailsLoadCallback inside a
 * ResponseHandler and counts distinct rows through the static getListmap.
 */
package com.lornerex.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.LayoutInflater;

import androidx.appcompat.app.AlertDialog;

import com.lornerex.databinding.ActivityAppDetailsBinding;

import java.util.HashSet;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/**
 * The share page's details scrape (AppDetailsCallback). The screen cannot start here: its page request sends the
 * user agent under a hidden (blank) header name, which OkHttp refuses; so the page is handed to the unstarted
 * screen as the request would. The lock mark is hidden too (blank), so every page reads as locked: a VIP row's page
 * is then offered in the in-app browser.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SharePageDetailsTest {

    /**
     * Runs one scrape. Callback kind 1 gets the screen and a page address and receives a fixed
     * body. The looper drain lets the dialog the callback posts actually show, and the newest
     * dialog is returned as the offer.
     */
    private static AlertDialog scrape(AppDetailsActivity screen) {
        new AppDetailsCallback(1, screen, "https://share.test/p").onSuccess("<html>page</html>");
        shadowOf(Looper.getMainLooper()).idle();
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    @Test
    public void lockedPageOfAVipRowIsOfferedInTheBrowserOrLeft() {
        AppDetailsActivity screen = Robolectric.buildActivity(AppDetailsActivity.class).get();
        // The positive button starts BrowserActivity and finishes the screen. The idle lets work
        // posted by the click run before the started intents are read.
        scrape(screen).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent browser = shadowOf(screen).getNextStartedActivity();
        assertEquals(BrowserActivity.class.getName(), browser.getComponent().getClassName());
        assertTrue(screen.isFinishing());

        // A fresh screen is used because the first one has already finished and its start has been
        // consumed.
        AppDetailsActivity other = Robolectric.buildActivity(AppDetailsActivity.class).get();
        scrape(other).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadowOf(other).getNextStartedActivity());
        assertTrue(other.isFinishing());
    }

    /** The uploader's other files: eight of them are drawn for the list below the page, each once. */
    @Test
    public void eightDifferentFilesOfTheUploaderAreListed() {
        AppDetailsActivity screen = Robolectric.buildActivity(AppDetailsActivity.class).get();
        // Built with get() only, so onCreate never ran; the binding is set by hand for the load
        // callback to write into.
        screen.binding = ActivityAppDetailsBinding.inflate(LayoutInflater.from(screen));
        StringBuilder rows = new StringBuilder();
        for (int i = 0; i < 8; i++) {
            rows.append(i == 0 ? "" : ",").append("{\"\":\"file").append(i).append("\"}");
        }
        new AppDetailsLoadCallback(new ResponseHandler(screen, 3)).onSuccess("{\"\":[" + rows + "]}");
        // Equal maps collapse in the HashSet, so a size of eight means no file was drawn twice.
        assertEquals(8, new HashSet<>(AppDetailsActivity.getListmap(screen)).size());
    }
}
