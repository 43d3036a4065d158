/*
 * Runs the notice list tab and the notice page against a MockWebServer that serves as the API base
 * URL, which is restored in tearDown. Requests go out on OkHttp's threads, so the tests take each
 * request from the server to check its path and then advance the main looper so the answer's
 * handling runs. The row test skips the network and drives the row listener directly, with maps
 * shaped like parsed answers.
 */
package com.lornerex.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;

import com.lornerex.activity.InformDetailsActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.time.Duration;
import java.util.HashMap;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import config.Urls;
import network.HttpClientHolder;
import okhttp3.OkHttpClient;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import util.NetworkUtil;

/**
 * The notices against MockWebServer as the API: a category tab asks for its notices, a notice's page for one notice
 * by id, and a row opens the notice or an outside view. Hidden keys are blank, so an answer's success flag and its
 * data sit under the same key "": no answer can be both, and the list and the notice's title, date and text are
 * not reached; what runs is the request, the answer that is no success, and the loading's end.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class NoticesTest {
    private final MockWebServer server = new MockWebServer();
    private String savedBaseUrl;

    @Before
    public void setUp() throws Exception {
        server.start();
        savedBaseUrl = Urls.baseUrl;
        Urls.baseUrl = server.url("/").toString();
        HttpClientHolder.setClient(new OkHttpClient());
    }

    @After
    public void tearDown() throws Exception {
        Urls.baseUrl = savedBaseUrl;
        server.shutdown();
    }

    /**
     * Polls at most 300 times, with 10 ms of real sleep and 50 ms of looper time each. Unlike the
     * list tests it has no final idle, and a condition that is never met shows only in the asserts
     * after it.
     */
    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 300 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
    }

    @Test
    public void categoryTabAsksForItsNoticesAndShowsNothingForAnAnswerThatIsNoSuccess() throws Exception {
        // false under the shared key is no success, so the tab sets no adapter.
        server.enqueue(new MockResponse().setBody("{\"\":false}"));
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        InformListFragment tab = new InformListFragment(3);
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();

        // the tab's first show pulls its layout, which hands the pull to the listener the tab registers
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // The tab's number 3 becomes the request path.
        assertEquals("/3", server.takeRequest(5, TimeUnit.SECONDS).getPath());
        // Thirty short rounds of sleep and idle let the answer arrive and its main-thread handling
        // finish before the checks.
        for (int i = 0; i < 30; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertNull(tab.binding.rv.getAdapter());
        assertTrue(InformListFragment.getListmap(tab).isEmpty());
    }

    @Test
    public void noticeRowOpensTheNoticeOrAnOutsideView() {
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        InformListFragment tab = new InformListFragment(3);
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
        // the row listener the list's answer sets on its adapter
        androidx.core.view.inputmethod.ItemClickDispatcher rows = new androidx.core.view.inputmethod.ItemClickDispatcher(19,
                new InformListCallback(tab, tab.binding));

        HashMap<String, Object> notice = new HashMap<>();
        notice.put("", 7.0); // Gson's number for the id; not a link
        // A number is no link, so InformDetailsActivity opens with the id as text: 7.0 becomes
        // "7".
        rows.onItemClick(tab.binding.rv, 0, notice);
        Intent details = shadowOf(host).getNextStartedActivity();
        assertEquals(InformDetailsActivity.class.getName(), details.getComponent().getClassName());
        assertEquals("7", details.getStringExtra(""));

        HashMap<String, Object> link = new HashMap<>();
        link.put("", true);
        // A Boolean true under the shared key leads to an outside view whose data is its text,
        // "true".
        rows.onItemClick(tab.binding.rv, 0, link);
        Intent outside = shadowOf(host).getNextStartedActivity();
        assertNull(outside.getComponent());
        assertEquals("true", outside.getDataString());
    }

    @Test
    public void noticePageAsksForTheNoticeByIdAndEndsItsLoadingOnAnyAnswer() throws Exception {
        // One answer per page open: a success body for the first and a 500 for the second. The
        // loading dialog must close after either.
        server.enqueue(new MockResponse().setBody("{\"\":true}"));
        server.enqueue(new MockResponse().setResponseCode(500));
        Intent open = new Intent().putExtra("", "7");

        Robolectric.buildActivity(InformDetailsActivity.class, open).setup();
        // The id from the extra becomes the request path.
        assertEquals("/7", server.takeRequest(5, TimeUnit.SECONDS).getPath());
        await(() -> !NetworkUtil.loadingDialog.isShowing());
        assertFalse(NetworkUtil.loadingDialog.isShowing());

        // A second page with the same extra takes the queued 500.
        Robolectric.buildActivity(InformDetailsActivity.class, open).setup();
        assertEquals("/7", server.takeRequest(5, TimeUnit.SECONDS).getPath());
        await(() -> !NetworkUtil.loadingDialog.isShowing());
        assertFalse(NetworkUtil.loadingDialog.isShowing());
    }
}
