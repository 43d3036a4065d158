/*
 * A search page is driven through four server answers in order: two items, one item, a server
 * error, one item. Each pull takes the next answer, and the test checks the page number that ends
 * each request path and the list size after it. settle waits for the server to see a given number
 * of requests and then drains the main looper, because answers come back off the main thread and
 * the list changes on it.
 */
package com.lornerex.movie;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Bundle;
import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.lornerex.movie.fragment.MovieSearchFragment;
import com.rjkapp.ddfxk8.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.time.Duration;
import java.util.concurrent.TimeUnit;

import network.HttpClientHolder;
import okhttp3.OkHttpClient;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

/** One search source's page: the first page on refresh, the next page on load more, and a failed page asked again. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MovieSearchPagingTest {
    /**
     * One server per test; tearDown shuts it down even after a failed assertion.
     */
    private final MockWebServer server = new MockWebServer();

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    private void settle(int expectedRequests) throws InterruptedException {
        // Polls up to 300 rounds of 10 ms for the request to arrive, then runs 50 rounds that
        // sleep and advance the looper by 100 ms so the answer reaches the list.
        for (int i = 0; i < 300 && server.getRequestCount() < expectedRequests; i++) Thread.sleep(10);
        for (int i = 0; i < 50; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
    }

    @Test
    public void refreshAsksPageOneLoadMoreTheNextAndAFailedPageIsAskedAgain() throws Exception {
        server.enqueue(new MockResponse().setBody("{\"\":[{\"\":\"a\"},{\"\":\"b\"}]}"));
        // Answer order: page 1 gives "a" and "b", page 2 gives "c", the first page-3 request
        // fails, and the retry gives "d".
        server.enqueue(new MockResponse().setBody("{\"\":[{\"\":\"c\"}]}"));
        server.enqueue(new MockResponse().setResponseCode(500));
        server.enqueue(new MockResponse().setBody("{\"\":[{\"\":\"d\"}]}"));
        server.start();
        HttpClientHolder.setClient(new OkHttpClient());
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        host.setTheme(R.style.AppTheme);
        // The source's address and the keyword are read under hidden (blank) keys, so both hold this value.
        Bundle args = new Bundle();
        // The page number is appended after this address, so each path ends with it: 1 on open,
        // then 2, then 3.
        args.putString("", server.url("/s?k=").toString());
        MovieSearchFragment fragment = new MovieSearchFragment();
        fragment.setArguments(args);
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        // the page opens with a pull, and each load more is a pull on its layout, handed to the page's listener
        settle(1);

        assertTrue(server.takeRequest(5, TimeUnit.SECONDS).getPath().endsWith("1"));
        assertEquals(2, fragment.binding.rv.getAdapter().getItemCount());
        // The results lie in a two-column staggered grid.
        assertEquals(2, ((StaggeredGridLayoutManager) fragment.binding.rv.getLayoutManager()).getSpanCount());

        fragment.binding.srl.autoLoadMore();
        settle(2);
        assertTrue(server.takeRequest(5, TimeUnit.SECONDS).getPath().endsWith("2"));
        assertEquals(3, fragment.binding.rv.getAdapter().getItemCount());

        // The 500 answer leaves the list at three items.
        fragment.binding.srl.autoLoadMore();
        settle(3);
        assertTrue(server.takeRequest(5, TimeUnit.SECONDS).getPath().endsWith("3"));
        assertEquals(3, MovieSearchFragment.getListmap(fragment).size());

        // After the failure the page number did not advance: page 3 is asked again and "d" makes
        // four items.
        fragment.binding.srl.autoLoadMore();
        settle(4);
        assertTrue(server.takeRequest(5, TimeUnit.SECONDS).getPath().endsWith("3"));
        assertEquals(4, fragment.binding.rv.getAdapter().getItemCount());
    }
}
