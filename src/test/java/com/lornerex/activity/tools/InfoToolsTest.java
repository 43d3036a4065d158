/*
 * Drives three info screens by calling their callbacks or buttons directly. The loading helper
 * shows a dialog on a throwaway activity first, so the screen built next sends nothing and its
 * ResponseCallback can be fed by hand. The buyer picture and QQ lookup then fetch for real from a
 * local server through the shared client in HttpClientHolder. Assertions read the busy flag of
 * NetworkUtil, the screen's views and the latest toast.
 */
package com.lornerex.activity.tools;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.util.Base64;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.lornerex.activity.ApiServer;
import com.rjkapp.ddfxk8.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;

import network.HttpClientHolder;
import okhttp3.OkHttpClient;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okio.Buffer;
import storage.PathProvider;
import util.NetworkUtil;

/**
 * Daily news, buyer pictures and the QQ binding lookup: each answer's parse and its failed branch. Keys are hidden
 * (blank), so answers hold their values under "". News and pictures ask hidden addresses: while a load shows they
 * ask nothing, and their answers are handed to the callback here.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class InfoToolsTest {
    /**
     * Base64 text that is decoded and served as the picture body; the test only checks that some
     * drawable results.
     */
    private static final String PNG = "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mNk+M9QDwADhgGAWjR9awAAAABJRU5ErkJggg==";
    /**
     * One local server per test, shut down after each.
     */
    private final MockWebServer server = new MockWebServer();

    @Before
    public void setUp() {
        NetworkUtil.loadingDialog = null; // a load left showing by another test would hold every request back
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    /**
     * Shows the loading dialog on a throwaway activity, so the screen built next sends no request
     * and waits for its answer to be handed in.
     */
    private static void loading() {
        NetworkUtil.showLoading(Robolectric.buildActivity(AppCompatActivity.class).setup().get());
    }

    @Test
    public void newsListsTheDaysItemsTogglesItsViewsAndABadAnswerOnlyEndsTheLoading() {
        loading();
        NewsActivity activity = Robolectric.buildActivity(NewsActivity.class).setup().get();
        // Callback kind 4 ends the loading on a network failure.
        new ResponseCallback(4, activity).onFailure(new IOException("down"));
        assertFalse(NetworkUtil.isBusy());
        loading();
        // A body that is not JSON also ends the loading and leaves the news text empty.
        new ResponseCallback(4, activity).onSuccess("<html>");
        assertFalse(NetworkUtil.isBusy());
        assertEquals("", activity.binding.news.getText().toString());

        // The date is read under the same blank key as the list, and a list is no text: the code stops there.
        new ResponseCallback(4, activity).onSuccess("{\"\":{\"\":[\"first\",\"second\"]}}");
        // Each item is followed by a blank line: "first" + "\n\n" + "second" + "\n\n".
        assertEquals("first\n\nsecond\n\n", activity.binding.news.getText().toString());
        new ResponseCallback(4, activity).onSuccess("{\"\":{}}"); // no list: the answer is dropped
        assertEquals("first\n\nsecond\n\n", activity.binding.news.getText().toString());

        // Checking b2 hides linear1 and shows linear2; checking b1 shows linear1 again.
        activity.binding.toggle.check(R.id.b2);
        assertEquals(View.GONE, activity.binding.linear1.getVisibility());
        assertEquals(View.VISIBLE, activity.binding.linear2.getVisibility());
        activity.binding.toggle.check(R.id.b1);
        assertEquals(View.VISIBLE, activity.binding.linear1.getVisibility());
    }

    @Test
    public void buyerPictureAnswerShowsThePictureAndASaveSaysWhereUnderTheRoot() throws Exception {
        server.enqueue(new MockResponse().setBody(new Buffer().write(Base64.decode(PNG, Base64.DEFAULT))));
        server.start();
        // Gives the shared holder a plain OkHttpClient so the picture fetch reaches the local
        // server.
        HttpClientHolder.setClient(new OkHttpClient());
        loading();
        BuyerWeifareActivity activity = Robolectric.buildActivity(BuyerWeifareActivity.class).setup().get();

        // Answer kind 0 carries the picture's address under the blank key; the screen fetches it
        // into img.
        new ResponseCallback(0, activity).onSuccess("{\"\":\"" + server.url("/p.png") + "\"}");
        assertFalse(NetworkUtil.isBusy());
        // The picture arrives off the main thread, so the test waits for the drawable before
        // reading the request.
        ApiServer.await(() -> activity.binding.img.getDrawable() != null);
        assertEquals("/p.png", server.takeRequest().getPath());
        assertNotNull(activity.binding.img.getDrawable());

        // Runs the save step directly with a path under the storage root. Its toast shows the part
        // after the root, "/App/p.png".
        new androidx.constraintlayout.motion.widget.ufeddu628u640u642_2(3, activity, PathProvider.getRootPath() + "/App/p.png").run();
        assertEquals("/App/p.png", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void qqBindingPostsTheNumberAndShowsBothListsOrNothingOnFailure() throws Exception {
        // The first lookup gets a 500, and the second gets an answer with two items.
        server.enqueue(new MockResponse().setResponseCode(500));
        server.enqueue(new MockResponse().setBody("{\"\":{\"\":[\"a\",\"b\"]}}"));
        server.start();
        HttpClientHolder.setClient(new OkHttpClient());
        QqBindingActivity activity = Robolectric.buildActivity(QqBindingActivity.class).setup().get();

        // With an empty number the button sends nothing, stays idle and shows a toast.
        activity.binding.fab.performClick();
        assertFalse(NetworkUtil.isBusy());
        assertNotNull(ShadowToast.getLatestToast());

        // The lookup address is hidden (blank) and the number follows it: the number typed here is the whole address.
        activity.binding.textInputEditText1.setText(server.url("/q?n=1").toString());
        activity.binding.fab.performClick();
        // A filled number starts a POST and keeps the loading busy until the answer arrives.
        assertTrue(NetworkUtil.isBusy());
        ApiServer.await(() -> !NetworkUtil.isBusy());
        RecordedRequest first = server.takeRequest();
        assertEquals("POST", first.getMethod());
        assertEquals("/q?n=1", first.getPath());
        assertFalse(NetworkUtil.isBusy());
        // The failed answer ends the loading and leaves the text empty.
        assertEquals("", activity.binding.textview.getText().toString());

        // A second press sends the same number and gets the list; each item ends with a newline.
        activity.binding.fab.performClick();
        ApiServer.await(() -> !NetworkUtil.isBusy());
        // Both lists are read under the same blank key, so the one list shows twice.
        assertEquals("a\nb\na\nb\n", activity.binding.textview.getText().toString());
    }
}
