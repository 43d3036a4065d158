/*
 * Points the app's static preferences at a test file and external storage at a JUnit temporary
 * folder, then exercises FavoriteUtils' list, its export and import file, and the favourites
 * screen's long-press removal. FavoriteUtils is used through static calls, so setUp must run
 * before any of them, and the counts below assume each test starts with no favourites.
 */
package com.lornerex.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Looper;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.lornerex.activity.FavoritesActivity;
import com.lornerex.application.Application;
import com.rjkapp.ddfxk8.R;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.HashMap;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class FavoriteUtilsTest {
    /**
     * A new empty folder per test, deleted afterwards; setUp makes it external storage so the
     * export file is written there.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private Context context;

    @Before
    public void setUp() {
        context = RuntimeEnvironment.getApplication();
        // the app's preferences, which Application.onCreate opens
        Application.preferences = context.getSharedPreferences("test", Context.MODE_PRIVATE);
        ShadowEnvironment.setExternalStorageDirectory(folder.getRoot().toPath());
    }

    private static HashMap<String, Object> app(String name) {
        HashMap<String, Object> item = new HashMap<>();
        item.put("name", name);
        return item;
    }

    /** Added apps are listed in the order added, once each (adding again replaces the fields in place); removed ones go. */
    @Test
    public void addsListsAndRemoves() {
        FavoriteUtils.addFavorite("1", app("a"));
        FavoriteUtils.addFavorite("2", app("b"));
        // Re-adding id "1" as "a2" keeps the count at 2 and the entry first, so entries are keyed
        // by id and an update does not move it to the end.
        FavoriteUtils.addFavorite("1", app("a2"));
        assertEquals(2, FavoriteUtils.getFavorites().size());
        assertEquals("a2", FavoriteUtils.getFavorites().get(0).get("name"));
        assertTrue(FavoriteUtils.isFavorite("2"));

        FavoriteUtils.removeFavorite("2");
        // Removing an id that was never added is accepted and changes nothing: the count stays 1.
        FavoriteUtils.removeFavorite("nope");
        assertFalse(FavoriteUtils.isFavorite("2"));
        assertEquals(1, FavoriteUtils.getFavorites().size());
    }

    /** Export writes the named file; import merges it back; a missing file throws and keeps the list. */
    @Test
    public void exportsAndImportsThroughItsFile() throws IOException {
        FavoriteUtils.addFavorite("1", app("a"));
        FavoriteUtils.addFavorite("2", app("b"));
        // Export returns how many entries it wrote, 2 here.
        assertEquals(2, FavoriteUtils.exportFavorites(context));
        assertTrue(new File(FavoriteUtils.getFavoritesFilePath(context)).isFile());
        assertTrue(FavoriteUtils.getFavoritesFilePath(context).startsWith(folder.getRoot().getPath()));

        FavoriteUtils.removeFavorite("1");
        FavoriteUtils.addFavorite("3", app("c"));
        // The list now holds 2 and 3 while the file holds 1 and 2; import reports the 2 it read,
        // and the merge gives 1, 2 and 3, so entries absent from the file are kept.
        assertEquals(2, FavoriteUtils.importFavorites(context));
        assertEquals(3, FavoriteUtils.getFavorites().size());
        assertTrue(FavoriteUtils.isFavorite("1"));

        // Deleting the file makes the next import throw FileNotFoundException before the list is
        // touched: it still has 3.
        assertTrue(new File(FavoriteUtils.getFavoritesFilePath(context)).delete());
        try {
            FavoriteUtils.importFavorites(context);
            fail();
        } catch (FileNotFoundException expected) {
            assertEquals(3, FavoriteUtils.getFavorites().size());
        }
    }

    /** On the favourites screen a long press asks first: keeping closes the question, removing takes the app away. */
    @Test
    public void longPressRemovesAfterConfirmation() {
        for (String id : new String[] {"1", "2"}) {
            HashMap<String, Object> item = app(id);
            item.put("", id); // the app id, under its hidden (blank) key
            FavoriteUtils.addFavorite(id, item);
        }
        // setup runs create through resume and visible, so the list is filled from the two
        // favourites added above.
        FavoritesActivity screen = Robolectric.buildActivity(FavoritesActivity.class).setup().get();
        RecyclerView list = screen.findViewById(R.id.rv);

        // In this dialog the positive button keeps the app and the negative one removes it, so a
        // change of button order would invert these checks.
        longPressFirstRow(list).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idles so any removal posted to the main looper has run before the checks.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(FavoriteUtils.isFavorite("1"));
        assertEquals(2, list.getAdapter().getItemCount());

        longPressFirstRow(list).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(FavoriteUtils.isFavorite("1"));
        assertTrue(FavoriteUtils.isFavorite("2"));
        assertEquals(1, list.getAdapter().getItemCount());
    }

    private static AlertDialog longPressFirstRow(RecyclerView list) {
        // The list has no real size in a test, so it is measured and laid out at 1000 by 2000
        // pixels to bind row 0; without this findViewHolderForAdapterPosition gives null.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        list.findViewHolderForAdapterPosition(0).itemView.performLongClick();
        // The newest dialog is the confirmation the long press just opened.
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }
}
