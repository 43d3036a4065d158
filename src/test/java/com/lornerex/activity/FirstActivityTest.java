/*
 * Starts FirstActivity against two MockWebServers: api stands behind Urls.baseUrl, and stale plays
 * a saved line that answers no config. setUp puts a new OkHttpClient in HttpClientHolder, points
 * the app's static preferences at the "app" file and swaps Urls.baseUrl, which tearDown restores
 * because it is static. The activity's results are delivered through the main looper, so await()
 * alternates sleeping with idling that looper; after about 5 s it gives up without failing and
 * leaves the verdict to the assertions. The tests read the activity's state through
 * FirstActivity's static accessors and its shared data map.
 */
package com.lornerex.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.widget.Button;

import androidx.appcompat.app.AlertDialog;

import com.google.android.material.textfield.TextInputEditText;
import com.rjkapp.ddfxk8.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.io.IOException;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import config.Urls;
import network.HttpClientHolder;
import okhttp3.OkHttpClient;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

/**
 * The splash screen against MockWebServer as the API: the line fail-over and its Retry/Close dialog, the config
 * parse, the countdown's end and the lock check. Hidden keys are blank at run time, so the config's data object
 * sits under "" and the app lock is stored under "" in the preferences named "".
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class FirstActivityTest {

    private final MockWebServer stale = new MockWebServer();
    private final MockWebServer api = new MockWebServer();
    private SharedPreferences appPrefs;
    private String savedBaseUrl;

    @Before
    public void setUp() throws IOException {
        stale.start();
        api.start();
        HttpClientHolder.setClient(new OkHttpClient());
        Context context = RuntimeEnvironment.getApplication();
        appPrefs = context.getSharedPreferences("app", Context.MODE_PRIVATE);
        // The app's static preferences now point at the file this test reads, so the remembered
        // line is visible here.
        com.lornerex.application.Application.preferences = appPrefs;
        // Kept for tearDown, since the swap below would otherwise leak into later tests.
        savedBaseUrl = Urls.baseUrl;
        Urls.baseUrl = api.url("/").toString();
    }

    @After
    public void tearDown() throws IOException {
        Urls.baseUrl = savedBaseUrl;
        stale.shutdown();
        api.shutdown();
    }

    private static void await(BooleanSupplier condition) throws InterruptedException {
        // At most 500 rounds of 10 ms.
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    private FirstActivity startAndAwaitConfig() throws InterruptedException {
        FirstActivity activity = Robolectric.buildActivity(FirstActivity.class).setup().get();
        await(() -> FirstActivity.accessApiSuccess(activity).get());
        return activity;
    }

    private static String startedScreen(FirstActivity activity) {
        Intent next = shadowOf(activity).getNextStartedActivity();
        // Null when nothing was started, otherwise the started screen's class name.
        return next == null ? null : next.getComponent().getClassName();
    }

    @Test
    public void aLineThatFailsOrAnswersNoConfigIsLeftForTheNextAndTheGoodOneIsRemembered() throws Exception {
        // A 200 answer that is not a config counts as a failed line, so the loader moves on to
        // api.
        stale.enqueue(new MockResponse().setBody("not a config"));
        api.enqueue(new MockResponse().setBody("{\"\":{\"version\":2}}"));
        // Saved as the remembered line, so stale is asked before api.
        appPrefs.edit().putString("", stale.url("/").toString()).apply();

        FirstActivity activity = startAndAwaitConfig();

        assertTrue(FirstActivity.accessApiSuccess(activity).get());
        assertEquals(1, stale.getRequestCount());
        assertEquals(1, api.getRequestCount());
        // The number comes back as a Double, so 2 reads as 2.0.
        assertEquals(2.0, FirstActivity.data.get("version"));
        // The line that answered replaces the stale one in the preferences.
        assertEquals(api.url("/").toString(), appPrefs.getString("", null));
    }

    @Test
    public void whenEveryLineFailsTheDialogRetriesOrClosesTheApp() throws Exception {
        // With no saved line only api is asked: one 500 for the first round and one for the retry.
        api.enqueue(new MockResponse().setResponseCode(500));
        api.enqueue(new MockResponse().setResponseCode(500));
        FirstActivity activity = Robolectric.buildActivity(FirstActivity.class).setup().get();
        await(() -> ShadowDialog.getLatestDialog() != null);

        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertFalse(FirstActivity.accessApiSuccess(activity).get());

        // Retry asks again; the wait ends once a second request was made and a new dialog replaced
        // the first.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        await(() -> api.getRequestCount() == 2 && ShadowDialog.getLatestDialog() != dialog);
        assertEquals(2, api.getRequestCount());

        AlertDialog second = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(second.isShowing());
        second.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        // Close finishes the activity once the click's posted work has run.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void theCountdownEndsInTheMainScreenAndASkipBeforeTheConfigDoesNothing() throws Exception {
        // The answer is held back 300 ms so that the skip below comes before the config.
        api.enqueue(new MockResponse().setBody("{\"\":{}}").setBodyDelay(300, java.util.concurrent.TimeUnit.MILLISECONDS));
        FirstActivity activity = Robolectric.buildActivity(FirstActivity.class).setup().get();
        // A skip before the config arrives starts nothing.
        FirstActivity.onStartClick(activity);
        assertNull(startedScreen(activity));

        await(() -> FirstActivity.accessApiSuccess(activity).get());
        // Two seconds of looper time after the config is still too early and two more end the
        // countdown, so it ends between 2 and 4 s after the config.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertNull(startedScreen(activity));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(MainActivity.class.getName(), startedScreen(activity));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void theConfigParseFillsTheSharedDataOrRejectsWhatIsNotItsShape() throws Exception {
        api.enqueue(new MockResponse().setBody("{\"\":{}}"));
        FirstActivity activity = startAndAwaitConfig();

        // The parse writes into FirstActivity's static data map, shared with every later reader.
        assertTrue(FirstActivity.accessParseResponse(activity, "{\"\":{\"notice\":\"hi\"}}"));
        assertEquals("hi", FirstActivity.data.get("notice"));
        // Each of the next three bodies fails the parse: a top-level array, a data member that is
        // an array, and a data object whose member is plain text.
        assertFalse(FirstActivity.accessParseResponse(activity, "[1,2]"));
        assertFalse(FirstActivity.accessParseResponse(activity, "{\"\":[1]}"));
        assertFalse(FirstActivity.accessParseResponse(activity, "{\"\":{\"\":\"text\"}}"));
    }

    @Test
    public void aSetLockKeepsTheMainScreenClosedUntilItsCodeIsEntered() throws Exception {
        // Stored before the start, so the check at the countdown's end finds a lock.
        RuntimeEnvironment.getApplication().getSharedPreferences("", Context.MODE_PRIVATE).edit().putString("", "4321").apply();
        api.enqueue(new MockResponse().setBody("{\"\":{}}"));
        FirstActivity activity = startAndAwaitConfig();
        // Four seconds passes the countdown's end, where a set lock shows the unlock dialog
        // instead of opening the main screen.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));

        Dialog unlock = ShadowDialog.getLatestDialog();
        assertNotNull(unlock);
        assertNull(startedScreen(activity));
        TextInputEditText code = unlock.findViewById(R.id.textInputEditText);
        Button ok = unlock.findViewById(R.id.button);

        // A wrong code leaves the dialog up and starts nothing.
        code.setText("1234");
        ok.performClick();
        assertNull(startedScreen(activity));
        assertTrue(unlock.isShowing());

        // The stored code closes the dialog and opens the main screen.
        code.setText("4321");
        ok.performClick();
        assertFalse(unlock.isShowing());
        assertEquals(MainActivity.class.getName(), startedScreen(activity));
    }
}
