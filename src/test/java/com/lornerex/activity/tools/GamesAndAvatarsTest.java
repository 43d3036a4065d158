/*
 * Covers two tool screens. The game search reads its private web view by reflection and fires the
 * search icon. It then feeds a page text through the registered script interface and checks the
 * rows and the row click. The avatar gallery gets its category answer by hand while a load is
 * showing, so it sends no request of its own. Its page fragment then pages against a local server.
 * The busy flag of NetworkUtil is static, so each test clears the loading dialog first.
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

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.lornerex.activity.ApiServer;
import com.lornerex.fragment.AvatarFragament;
import com.scwang.smart.refresh.layout.constant.RefreshState;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.concurrent.TimeUnit;

import network.HttpClientHolder;
import okhttp3.OkHttpClient;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import util.NetworkUtil;
import web.JsInterface;
import web.SearchWebView;

/**
 * The game search (a results page loaded off screen and read back through the page's script interface) and the
 * avatar gallery (categories as tabs, a page of pictures, the next page appended, a failed next page asked for
 * again). Keys and markers are hidden (blank): answers hold their values under "", and the blank markers cut a
 * results page into single characters.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class GamesAndAvatarsTest {
    /**
     * One local server per test; only the avatar test starts it, and it is shut down after every
     * test.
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
     * Lays the list out in a 1000-pixel square so its rows get view holders that can be clicked.
     */
    private static RecyclerView laidOut(RecyclerView rv) {
        rv.measure(0, 0);
        rv.layout(0, 0, 1000, 1000);
        return rv;
    }

    @Test
    public void gameSearchLoadsTheQueryAndListsWhatTheLoadedPageHolds() throws Exception {
        GameSearchActivity activity = Robolectric.buildActivity(GameSearchActivity.class).setup().get();
        // webView is private, so it is read by reflection to reach the shadow that records loaded
        // addresses and script interfaces.
        Field field = GameSearchActivity.class.getDeclaredField("webView");
        field.setAccessible(true);
        SearchWebView web = (SearchWebView) field.get(activity);
        assertTrue(activity.binding.textInputLayout.isEndIconVisible());

        // Pressing search with an empty field loads nothing and shows a toast.
        activity.binding.textInputLayout.findViewById(com.google.android.material.R.id.text_input_end_icon).performClick();
        assertNull(shadowOf(web).getLastLoadedUrl());
        assertNotNull(ShadowToast.getLatestToast());

        activity.binding.textInputEditText.setText("tetris");
        activity.binding.textInputLayout.findViewById(com.google.android.material.R.id.text_input_end_icon).performClick();
        // The query alone is the loaded address because the prefix it is joined to is blank. The
        // loading stays busy until the page reports back.
        assertEquals("tetris", shadowOf(web).getLastLoadedUrl());
        assertTrue(NetworkUtil.isBusy());

        ((JsInterface) shadowOf(web).getJavascriptInterface("")).onHtmlLoaded("ab");
        // Waits until the page text has become a list adapter, which also ends the loading.
        ApiServer.await(() -> activity.binding.rv.getAdapter() != null);
        assertFalse(NetworkUtil.isBusy());
        // The blank markers cut "ab" into "a" and "b", giving two rows.
        assertEquals(2, activity.binding.rv.getAdapter().getItemCount());

        // Row 1 opens GameBrowserActivity with that row's piece, "b", under the blank extra key.
        laidOut(activity.binding.rv).findViewHolderForAdapterPosition(1).itemView.performClick();
        Intent open = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(GameBrowserActivity.class.getName(), open.getComponent().getClassName());
        assertEquals("b", open.getStringExtra(""));
    }

    @Test
    public void avatarCategoriesBecomeTabsAndAPageLoadsThenTheNextIsAppended() throws Exception {
        // The first page answer holds p1 and p2, and the next holds p3.
        server.enqueue(new MockResponse().setBody("{\"\":{\"\":[{\"\":\"p1\"},{\"\":\"p2\"}]}}"));
        server.enqueue(new MockResponse().setBody("{\"\":{\"\":[{\"\":\"p3\"}]}}"));
        server.start();
        // Gives the shared holder a plain OkHttpClient so page requests really reach the local
        // server.
        HttpClientHolder.setClient(new OkHttpClient());
        // The gallery's address is hidden; while a load shows it is not asked, and its answer is handed on here.
        NetworkUtil.showLoading(Robolectric.buildActivity(AppCompatActivity.class).setup().get());
        AvatarActivity activity = Robolectric.buildActivity(AvatarActivity.class).setup().get();
        // A page's address is the hidden prefix, the category and the offset: the category here is the whole address.
        String category = server.url("/a?o=").toString();
        // One category entry gives one tab, titled with its whole value.
        new AvatarLoadCallback(activity).onSuccess("{\"\":{\"\":[{\"\":\"" + category + "\"}]}}");
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(NetworkUtil.isBusy());
        assertEquals(1, activity.binding.tabs.getTabCount());
        assertEquals(category, String.valueOf(activity.binding.tabs.getTabAt(0).getText()));

        // Takes the first AvatarFragament among the attached fragments, which is the category's
        // page.
        AvatarFragament page = (AvatarFragament) activity.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof AvatarFragament).findFirst().get();
        // the page's first show pulls its layout, which hands the pull to the page's listener
        ApiServer.await(() -> page.binding.rv.getAdapter() != null);
        // The first page asks for offset 0.
        assertEquals("/a?o=0", server.takeRequest().getPath());
        assertEquals(2, page.binding.rv.getAdapter().getItemCount());

        page.binding.srl.autoLoadMore();
        ApiServer.await(() -> page.binding.rv.getAdapter().getItemCount() == 3);
        // Each pull moves the offset by 30, from 0 to 30. The new row is appended: 2 + 1 = 3.
        assertEquals("/a?o=30", server.takeRequest().getPath());
        assertEquals(3, page.binding.rv.getAdapter().getItemCount());

        // a next page that fails takes back its step: the pull after it asks for the same page again
        server.enqueue(new MockResponse().setResponseCode(500));
        // Waits for the last load to settle, so the next pull is not taken while one is still
        // running.
        ApiServer.await(() -> page.binding.srl.getState() == RefreshState.None);
        page.binding.srl.autoLoadMore();
        // The third request is the failed one; the wait also lets the layout return to rest after
        // it.
        ApiServer.await(() -> server.getRequestCount() == 3 && page.binding.srl.getState() == RefreshState.None);
        // It asked for offset 60, which is 30 + 30.
        assertEquals("/a?o=60", server.takeRequest(1, TimeUnit.SECONDS).getPath());
        server.enqueue(new MockResponse().setBody("{\"\":{\"\":[{\"\":\"p4\"}]}}"));
        page.binding.srl.autoLoadMore();
        ApiServer.await(() -> page.binding.rv.getAdapter().getItemCount() == 4);
        // After the failure the offset stepped back, so the retry asks for 60 again and its row
        // makes four.
        assertEquals("/a?o=60", server.takeRequest(1, TimeUnit.SECONDS).getPath());
    }
}
