/*
 * Tests the category lists by pointing the static Urls.baseUrl at a MockWebServer, queuing answers
 * in the order the fragment asks for them, and adding the fragment to a bare AppCompatActivity.
 * The helper await polls a condition while OkHttp runs the call off the main thread and the main
 * looper is advanced, so answers reach the views. An AppListFragment2 first load or refresh asks
 * for ad rows and then for a page, so answers come in pairs and the request count rises by two,
 * while load more asks once. The folder test skips the network and feeds JsonResponseCallback
 * directly.
 */
package com.lornerex.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;
import androidx.recyclerview.widget.RecyclerView;

import com.lornerex.activity.AppDetailsActivity;
import com.lornerex.activity.AppDetailsActivity2;
import com.lornerex.activity.BrowserActivity;
import com.lornerex.databinding.FragmentAppListBinding;
import com.lornerex.base.BaseAdapter;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import config.Urls;
import network.HttpClientHolder;
import okhttp3.OkHttpClient;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

/**
 * The category lists. AppListFragment2 against MockWebServer as the app's API: ad rows, then the first page, coming
 * back to the tab, load more, the last (short) page, refresh, a failed page, and a row's three routes.
 * AppListFragment (a share site's folder): its folder request stops at once, as the user agent's header name is
 * hidden (blank) and OkHttp refuses a blank name, so its rows' answer is run as that request would hand it on.
 * Hidden keys are blank: the rows' fields and the extras sit under "".
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AppListsTest {
    private final MockWebServer server = new MockWebServer();
    private String savedBaseUrl;
    private AppCompatActivity host;

    @Before
    public void setUp() throws Exception {
        server.start();
        // Saved here and put back in tearDown, since the static base URL is shared by every test
        // in the run.
        savedBaseUrl = Urls.baseUrl;
        Urls.baseUrl = server.url("/").toString();
        HttpClientHolder.setClient(new OkHttpClient());
        // never drawn: a row's binding stops at its label colour, a hidden (blank) text that Color.parseColor refuses
        host = Robolectric.buildActivity(AppCompatActivity.class).create().start().resume().get();
    }

    @After
    public void tearDown() throws Exception {
        Urls.baseUrl = savedBaseUrl;
        server.shutdown();
    }

    /**
     * Waits at most 300 rounds of 10 ms real sleep plus 50 ms of looper time, about 3 s of real
     * time. A condition that is never met does not fail here; the asserts after it do. The final 1
     * s idle always runs, so work posted by the last answer, such as adapter updates, is finished.
     */
    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 300 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    /**
     * commitNow adds the fragment synchronously, so its view and binding exist when this returns.
     */
    private <F extends Fragment> F show(F fragment) {
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        return fragment;
    }

    private void answer(String body) {
        server.enqueue(new MockResponse().setBody(body));
    }

    /**
     * Builds one page under the blank key. For example, rows(2, 1) gives two rows with ids 1 and
     * 2, each named App with an empty url.
     */
    private static String rows(int count, int firstId) {
        StringBuilder json = new StringBuilder("{\"\":[");
        for (int i = 0; i < count; i++) {
            json.append(i == 0 ? "" : ",").append("{\"id\":").append(firstId + i).append(",\"name\":\"App\",\"url\":\"\"}");
        }
        return json.append("]}").toString();
    }

    /** A row's click as the list's adapter hands it to its item listener. */
    private Intent click(RecyclerView rv, int position) {
        // Passes the adapter's own data item through BaseAdapter.dispatchClick, so the listener
        // the fragment set is the one that runs. The intent is then read from the host activity's
        // shadow.
        BaseAdapter<?> adapter = (BaseAdapter<?>) rv.getAdapter();
        BaseAdapter.dispatchClick(adapter, adapter.getData().get(position), position, rv);
        return shadowOf(host).getNextStartedActivity();
    }

    @Test
    public void categoryListPagesUntilAShortPageAndStartsOverOnRefresh() throws Exception {
        // The ad answer puts one row ahead of the 20 app rows, hence 21 items after two requests.
        answer("{\"\":[{\"\":\"ad\"}]}");
        answer(rows(20, 1));
        AppListFragment2 list = show(new AppListFragment2("3", "Tools", 0));
        FragmentAppListBinding binding = (FragmentAppListBinding) list.binding;
        await(() -> AppListFragment2.getListItems(list).size() == 21);
        assertEquals(2, server.getRequestCount());
        RecyclerView.Adapter<?> adapter = binding.rv.getAdapter();
        assertEquals(21, adapter.getItemCount());

        // back to the tab: the list stays, nothing is asked for again
        host.getSupportFragmentManager().beginTransaction().setMaxLifecycle(list, Lifecycle.State.STARTED).commitNow();
        host.getSupportFragmentManager().beginTransaction().setMaxLifecycle(list, Lifecycle.State.RESUMED).commitNow();
        assertEquals(21, AppListFragment2.getListItems(list).size());

        // the pulls go through the layout, which hands them to the listener the fragment registers
        answer(rows(1, 21));
        binding.srl.autoLoadMore();
        await(() -> AppListFragment2.getListItems(list).size() == 22);
        // The same adapter instance must stay on the list, so appended rows go into it and no new
        // adapter is set.
        assertSame(adapter, binding.rv.getAdapter());
        assertEquals(22, adapter.getItemCount());
        assertTrue("a page shorter than the page size is the last", noMoreData(binding));

        // The refresh asks again for ads, empty here, and then the first page. That brings the
        // request count from 3 to 5 and replaces the 22 rows with the 2 new ones.
        answer("{\"\":[]}");
        answer(rows(2, 1));
        binding.srl.autoRefresh();
        await(() -> server.getRequestCount() == 5 && AppListFragment2.getListItems(list).size() == 2);
        assertEquals(2, adapter.getItemCount());
        assertFalse("a refresh lets the list load more again", noMoreData(binding));

        // A 500 on load more is the sixth request and leaves the two rows in place.
        server.enqueue(new MockResponse().setResponseCode(500));
        binding.srl.autoLoadMore();
        await(() -> server.getRequestCount() == 6);
        assertEquals(2, AppListFragment2.getListItems(list).size());
    }

    @Test
    public void refreshTellsTheListItsRowsAreGoneBeforeTheFirstPageComesBack() throws Exception {
        answer("{\"\":[]}");
        answer(rows(2, 1));
        AppListFragment2 list = show(new AppListFragment2("3", "Tools", 0));
        FragmentAppListBinding binding = (FragmentAppListBinding) list.binding;
        await(() -> binding.rv.getAdapter() != null);
        // A one-element array lets the anonymous observer count onChanged calls from inside its
        // method.
        int[] changes = {0};
        binding.rv.getAdapter().registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                changes[0]++;
            }
        });

        // nothing is queued: the reload's first request waits for its answer
        binding.srl.autoRefresh();
        // The rows are cleared when the refresh starts, before any answer arrives, and exactly one
        // onChanged reaches the adapter's observers.
        await(() -> AppListFragment2.getListItems(list).isEmpty());
        assertEquals(0, binding.rv.getAdapter().getItemCount());
        assertEquals("the emptied rows leave the list view at once", 1, changes[0]);
    }

    private static boolean noMoreData(FragmentAppListBinding binding) throws Exception {
        // Reads SmartRefreshLayout's private mFooterNoMoreData field by reflection on the list's
        // layout.
        java.lang.reflect.Field flag = com.scwang.smart.refresh.layout.SmartRefreshLayout.class.getDeclaredField("mFooterNoMoreData");
        flag.setAccessible(true);
        return flag.getBoolean(binding.srl);
    }

    @Test
    public void categoryRowOpensDetailsTheBrowserOrAnOutsideView() throws Exception {
        answer("{\"\":[]}");
        // Three rows, one per route: id 3 has an empty url and a downloadUrls list, id 4 a url
        // with browserType false, and id 5 a url with browserType true.
        answer("{\"\":[{\"id\":3,\"url\":\"\",\"downloadUrls\":[{\"label\":\"L\",\"url\":\"http://h/a.apk\"}]},"
                + "{\"id\":4,\"url\":\"https://x.test/b\",\"browserType\":false},"
                + "{\"id\":5,\"url\":\"https://x.test/c\",\"browserType\":true}]}");
        AppListFragment2 list = show(new AppListFragment2("3", "Tools", 0));
        RecyclerView rv = ((FragmentAppListBinding) list.binding).rv;
        await(() -> rv.getAdapter() != null);

        Intent details = click(rv, 0);
        assertEquals(AppDetailsActivity2.class.getName(), details.getComponent().getClassName());
        // The details intent carries the row as JSON text, so the download label is found inside
        // the extra.
        assertTrue(details.getStringExtra("").contains("\"label\":\"L\""));

        Intent browser = click(rv, 1);
        assertEquals(BrowserActivity.class.getName(), browser.getComponent().getClassName());
        assertEquals("https://x.test/b", browser.getStringExtra(""));

        Intent outside = click(rv, 2);
        // An intent with no component and the row's url as its data is the outside view.
        assertNull(outside.getComponent());
        assertEquals("https://x.test/c", outside.getDataString());
    }

    @Test
    public void folderRowsAppendPageByPageAndARowOpensTheSharePageDetails() {
        AppListFragment folder = new AppListFragment("http://share.test/f/abc", "Folder", false);
        folder.setUserVisibleHint(false); // not shown yet: its first pull would send the folder request
        show(folder);
        FragmentAppListBinding binding = AppListFragment.bindingOf(folder);
        // The runnable handed to every callback below, built from the folder and its binding.
        Runnable bindRows = new androidx.constraintlayout.motion.widget.ufeddu628u640u642_2(9, folder, binding);

        // The first answer gives two rows and the second adds one. The HTML answer is not JSON and
        // adds nothing, so the count stays at 3 on the same adapter.
        new JsonResponseCallback(folder, bindRows, 0).onSuccess("{\"\":[{\"\":\"a\"},{}]}");
        RecyclerView.Adapter<?> adapter = binding.rv.getAdapter();
        assertEquals(2, adapter.getItemCount());
        new JsonResponseCallback(folder, bindRows, 0).onSuccess("{\"\":[{\"\":\"c\"}]}");
        new JsonResponseCallback(folder, bindRows, 0).onSuccess("<html>busy</html>");
        assertSame(adapter, binding.rv.getAdapter());
        assertEquals(3, adapter.getItemCount());
        assertEquals("c", AppListFragment.getListItems(folder).get(2).get(""));

        // A folder row opens AppDetailsActivity, not AppDetailsActivity2 as a category row does.
        assertEquals(AppDetailsActivity.class.getName(), click(binding.rv, 0).getComponent().getClassName());
    }
}
