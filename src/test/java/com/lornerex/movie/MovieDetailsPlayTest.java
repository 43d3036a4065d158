/*
 * Robolectric tests that open the details screen with one intent value, count its episode buttons,
 * and click an episode's dialog buttons to see which activity starts. open() builds the activity
 * and drains its posted work, and chooseEpisode() lays out the list so a row exists, clicks it and
 * returns the dialog that click showed. The second test reuses one activity for both choices and
 * reads each choice's started intent in turn.
 */
package com.lornerex.movie;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;

import androidx.appcompat.app.AlertDialog;

import com.lornerex.activity.tools.PlayerActivity;
import com.lornerex.movie.activity.MovieDetailsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/**
 * Details: the play list splits into one button an episode, and an episode plays in the app's player or in an
 * outside player (started once). Extras and the separator are hidden (blank) names: every extra reads the one
 * value given here and the blank separator splits it into single characters. Copying the link stops at the
 * clipboard's blank service name, so it is not played here.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MovieDetailsPlayTest {

    private MovieDetailsActivity open() {
        // Every extra is read under the blank key, so "ab" is each value the screen reads; cut by
        // the blank separator it gives episodes "a" and "b".
        Intent intent = new Intent().putExtra("", "ab");
        MovieDetailsActivity activity = Robolectric.buildActivity(MovieDetailsActivity.class, intent).setup().get();
        // Draining the main looper runs the work setup posted, so the list is filled before a test
        // reads it.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private AlertDialog chooseEpisode(MovieDetailsActivity activity, int position) {
        // An unsized RecyclerView binds no rows; measuring and laying it out at 1000x1000 makes
        // row position a view holder instead of null.
        activity.binding.rv.measure(0, 0);
        activity.binding.rv.layout(0, 0, 1000, 1000);
        activity.binding.rv.findViewHolderForAdapterPosition(position).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    @Test
    public void thePlayListSplitsIntoEpisodes() {
        MovieDetailsActivity activity = open();
        // "ab" split into single characters gives two buttons.
        assertEquals(2, activity.binding.rv.getAdapter().getItemCount());
    }

    @Test
    public void anEpisodePlaysInTheAppsPlayerOrOnceInAnOutsidePlayer() {
        MovieDetailsActivity activity = open();
        AlertDialog dialog = chooseEpisode(activity, 1);
        // The positive button plays in the app's own PlayerActivity.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Intent play = shadowOf(activity).getNextStartedActivity();
        assertEquals(PlayerActivity.class.getName(), play.getComponent().getClassName());

        dialog = chooseEpisode(activity, 1);
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        Intent outside = shadowOf(activity).getNextStartedActivity();
        // Episode 1 is "b", so the outside player gets that character as its data; the null after
        // it shows that choice started exactly one activity.
        assertEquals("b", outside.getDataString());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
