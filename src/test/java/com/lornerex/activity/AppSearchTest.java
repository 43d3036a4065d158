/*
 * Tests SearchActivity's own-API search and the parsing of the share-page answer. Setup starts a
 * MockWebServer, points Urls.baseUrl at it with a plain client and resumes the screen. Teardown
 * restores the URL, empties FirstActivity.lanzou and stops the server. The search reads its
 * sources from the static FirstActivity.lanzou list, so tests fill it first. Answers reach the
 * screen through SearchResultCallback and SearchHistoryCallback, which the later tests call
 * directly to check refused, malformed and failed answers.
 */
package com.lornerex.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import androidx.appcompat.app.AlertDialog;

import com.lornerex.base.BaseAdapter;
import com.lornerex.bean.AppListBean;
import com.lornerex.databinding.ActivitySearchBinding;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import config.Urls;
import network.HttpClientHolder;
import okhttp3.OkHttpClient;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import util.NetworkUtil;

/**
 * The app search. The own-API search runs from the search button against MockWebServer. The share-page search
 * cannot start here: a source's flag and its address sit under the same hidden (blank) key, so a share source's
 * address is "true", and the token request sends the user agent under a blank header name; its answer's parse
 * (SearchHistoryCallback) is run as the request hands it on. The screen is not drawn: a row's binding stops at its
 * label colour, a hidden (blank) text that Color.parseColor refuses.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AppSearchTest {
    /**
     * Handled here by hand rather than by the ApiServer rule, so preferences and lastClick are
     * left as they are.
     */
    private final MockWebServer server = new MockWebServer();
    private String savedBaseUrl;
    private SearchActivity search;

    @Before
    public void setUp() throws Exception {
        server.start();
        savedBaseUrl = Urls.baseUrl;
        Urls.baseUrl = server.url("/").toString();
        HttpClientHolder.setClient(new OkHttpClient());
        search = Robolectric.buildActivity(SearchActivity.class).create().start().resume().get();
    }

    @After
    public void tearDown() throws Exception {
        Urls.baseUrl = savedBaseUrl;
        // lanzou is static, so a new empty list keeps one test's sources out of the next.
        FirstActivity.lanzou = new ArrayList<>();
        server.shutdown();
    }

    private ActivitySearchBinding binding() {
        return search.binding;
    }

    @Test
    public void ownApiSearchListsTheFoundAppsAndARowOpensItsDetails() throws Exception {
        Map<String, Object> ownApi = new HashMap<>();
        // A single source whose blank-key flag is false, which selects the own-API search.
        ownApi.put("", false);
        FirstActivity.lanzou = new ArrayList<>();
        FirstActivity.lanzou.add(ownApi);

        binding().fab.performClick();
        // With no keyword the field shows an error and no confirmation dialog opens.
        assertTrue("an empty keyword is refused", binding().textInputLayout.isErrorEnabled());
        assertNull(ShadowDialog.getLatestDialog());

        server.enqueue(new MockResponse().setBody("{\"success\":true,\"data\":[{\"id\":7,\"name\":\"Found\","
                + "\"downloadUrls\":[{\"label\":\"L\",\"url\":\"http://h/a.apk\"}]}]}"));
        binding().textInputEditText.setText("abc");
        binding().fab.performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The keyword is the path under the base URL: abc gives /abc.
        assertEquals("/abc", server.takeRequest(5, TimeUnit.SECONDS).getPath());
        // Waits up to about three seconds, 300 rounds of 10 ms, for the answer to set the adapter.
        for (int i = 0; i < 300 && binding().rv.getAdapter() == null; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertFalse(NetworkUtil.loadingDialog.isShowing());
        BaseAdapter<?> adapter = (BaseAdapter<?>) binding().rv.getAdapter();
        assertEquals(1, adapter.getItemCount());
        assertEquals("Found", ((AppListBean) SearchActivity.getListmap(search).get(0)).getName());

        // dispatchClick runs the adapter's click handler as a tap on row 0 would.
        BaseAdapter.dispatchClick(adapter, adapter.getData().get(0), 0, binding().rv);
        Intent details = shadowOf(search).getNextStartedActivity();
        assertEquals(AppDetailsActivity2.class.getName(), details.getComponent().getClassName());
        // The row is sent as JSON, so its download line appears inside the blank-key extra in JSON
        // form.
        assertTrue(details.getStringExtra("").contains("\"label\":\"L\""));
    }

    @Test
    public void ownApiAnswersThatAreNoSuccessListNothing() {
        // Opens the static loading dialog so that onFailure has a dialog to dismiss.
        NetworkUtil.showLoading(search);
        // An answer with success false and text that is not JSON are both dropped without an
        // exception, leaving no adapter and no rows.
        new SearchResultCallback(search).onSuccess("{\"success\":false,\"data\":[{\"id\":7}]}");
        new SearchResultCallback(search).onSuccess("not json");
        assertNull(binding().rv.getAdapter());
        assertTrue(SearchActivity.getListmap(search).isEmpty());

        NetworkUtil.showLoading(search);
        new SearchResultCallback(search).onFailure(new java.io.IOException("down"));
        assertFalse(NetworkUtil.loadingDialog.isShowing());
    }

    @Test
    public void sharePageAnswerListsItsFiles() {
        // The callback hands its parsed answer through ResponseHandler to the screen, as the
        // share-page request would.
        SearchHistoryCallback answer = new SearchHistoryCallback(new ResponseHandler(search, 5));
        // The files sit in an array under the blank key, each with its name under the blank key.
        answer.onSuccess("{\"\":[{\"\":\"f1\"},{\"\":\"f2\"}]}");
        assertEquals(2, binding().rv.getAdapter().getItemCount());
        assertEquals("f2", ((Map<?, ?>) SearchActivity.getLanZoulistMap(search).get(1)).get(""));

        // A null array empties the list instead of keeping the earlier two files.
        answer.onSuccess("{\"\":null}");
        assertEquals(0, binding().rv.getAdapter().getItemCount());
    }
}
