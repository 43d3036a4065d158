/*
 * Tests the category page's callbacks by sending the requests itself. The helper request builds a
 * call to the server's /c address through TextHelpers.buildRequest, enqueues the given callback,
 * waits until the server sees the call and then idles the main looper while the answer is handled.
 * The first test feeds the three queued answers in order to MovieResultCallback and then two
 * MovieLoadMoreCallbacks, all sharing one fragment and binding. The second test adds the fragment
 * to an activity so that it asks for its first page by itself.
 */
package com.lornerex.movie;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Bundle;
import android.os.Looper;
import android.support.v4.media.TextHelpers;
import android.view.LayoutInflater;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.lornerex.databinding.FragmentMovieBinding;
import com.lornerex.movie.fragment.MovieFragment;
import com.lornerex.movie.fragment.MovieLoadMoreCallback;
import com.lornerex.movie.fragment.MovieResultCallback;
import com.rjkapp.ddfxk8.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.time.Duration;

import model.RequestParams;
import network.HttpClientHolder;
import network.RequestCallback;
import okhttp3.OkHttpClient;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

/**
 * A category page: the first page fills a three-column grid, load more appends the next page to the same list,
 * a failed page leaves it. (The page offset replaces a hidden token in the address, which blank strings cannot
 * form, so the requests here go to the server's address as the fragment sends them, without the offset.)
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MovieCategoryPagingTest {
    private final MockWebServer server = new MockWebServer();

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    /**
     * Waits up to 300 × 10 ms for the server's request count to rise. It then runs 30 rounds of
     * sleep and idle, so the callback's main-thread work is done when this returns.
     */
    private void request(RequestCallback callback) throws InterruptedException {
        RequestParams params = new RequestParams();
        params.url = server.url("/c").toString();
        int before = server.getRequestCount();
        TextHelpers.buildRequest(params, "").enqueue(callback);
        for (int i = 0; i < 300 && server.getRequestCount() == before; i++) Thread.sleep(10);
        for (int i = 0; i < 30; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void firstPageFillsTheGridAndLoadMoreAppendsTheNextPage() throws Exception {
        // Queued before start and used in order: two rows for the first page, one row for load
        // more, and a 500 for the failed load more.
        server.enqueue(new MockResponse().setBody("{\"\":[{\"\":\"a\"},{\"\":\"b\"}]}"));
        server.enqueue(new MockResponse().setBody("{\"\":[{\"\":\"c\"}]}"));
        server.enqueue(new MockResponse().setResponseCode(500));
        server.start();
        HttpClientHolder.setClient(new OkHttpClient());
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        host.setTheme(R.style.AppTheme);
        FragmentMovieBinding binding = FragmentMovieBinding.inflate(LayoutInflater.from(host));
        MovieFragment fragment = new MovieFragment();

        // The first page sets a new adapter on a three-column staggered grid.
        request(new MovieResultCallback(fragment, binding));
        RecyclerView.Adapter<?> adapter = binding.rv.getAdapter();
        assertEquals(2, adapter.getItemCount());
        assertEquals(3, ((StaggeredGridLayoutManager) binding.rv.getLayoutManager()).getSpanCount());

        // Load more appends to the fragment's list and keeps the same adapter.
        request(new MovieLoadMoreCallback(fragment, binding));
        assertSame(adapter, binding.rv.getAdapter());
        assertEquals(3, adapter.getItemCount());
        // The third item is the next page's row "c", after "a" and "b".
        assertEquals("c", String.valueOf(((java.util.Map<?, ?>) MovieFragment.getListmap(fragment).get(2)).get("")));

        request(new MovieLoadMoreCallback(fragment, binding));
        // The 500 leaves the list at three items.
        assertEquals(3, MovieFragment.getListmap(fragment).size());
    }

    @Test
    public void anOpenedPageAsksForItsFirstPageByItself() throws Exception {
        server.start();
        Bundle args = new Bundle();
        // The page's address is passed in under the blank key.
        args.putString("", server.url("/c").toString());
        MovieFragment page = new MovieFragment();
        page.setArguments(args);
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        host.setTheme(R.style.AppTheme);
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();

        // the layout hands its opening pull to the page's listener, which puts the offset in place of a hidden
        // (blank) token: replace("", "0") sets a 0 between all characters, no URL, so the request stops there
        IllegalArgumentException stop = assertThrows(IllegalArgumentException.class,
                () -> shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)));
        assertTrue(stop.getMessage().contains("found for 0h0t0t"));
    }
}
