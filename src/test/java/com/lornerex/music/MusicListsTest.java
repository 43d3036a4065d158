/*
 * Tests of the music fragments' list loading, each against a fresh MockWebServer and a themed host
 * activity. Answers are queued with answer(), where null queues a 500 for the failure path, and
 * settle() waits for the server to see a request count and then drains the main looper so
 * callbacks reach the lists. Where a fragment builds its own request, the server's URL is handed
 * in as the id; otherwise request() sends one to "/p" and delivers the answer through the given
 * callback. A typical test queues success, success, failure and checks the list after each:
 * filled, replaced or appended, then unchanged.
 */
package com.lornerex.music;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.view.View;
import android.support.v4.media.TextHelpers;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lornerex.databinding.FragmentMusicListBinding;
import com.lornerex.databinding.FragmentMusicTwoBinding;
import com.lornerex.databinding.FragmentPlaylistBinding;
import com.lornerex.music.fragment.MusicListFragment;
import com.lornerex.music.fragment.MusicListInitCallback;
import com.lornerex.music.fragment.MusicListLoadMoreCallback;
import com.lornerex.music.fragment.MusicTwoFragment;
import com.lornerex.music.fragment.PlayListAllFragment;
import com.lornerex.music.fragment.PlayListAllLoadCallback;
import com.lornerex.music.fragment.PlayListFragment;
import com.lornerex.music.fragment.PlayListLoadMoreCallback;
import com.lornerex.music.fragment.PlayListRefreshCallback;
import com.rjkapp.ddfxk8.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.concurrent.TimeUnit;

import model.RequestParams;
import network.HttpClientHolder;
import network.RequestCallback;
import okhttp3.OkHttpClient;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import util.NetworkUtil;

/**
 * The music screen's list requests: chart and play-list songs, search pages, the home grid, the play lists of a
 * category and the categories. Keys are hidden (blank), so answers are keyed "". The chart, play-list and home
 * addresses are a hidden (blank) prefix and the id handed in, so the id here is the server's address. The search
 * and play-list page addresses start with the page number and the categories' address is blank: no request can
 * be built from them, so their answers are handed to the callbacks the requests name.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MusicListsTest {
    /**
     * Started in setUp and shut down in tearDown, so every test starts with an empty answer queue.
     */
    private final MockWebServer server = new MockWebServer();
    /**
     * A resumed activity, themed so the bindings inflated from it find the app's attributes.
     */
    private AppCompatActivity host;

    @Before
    public void setUp() throws Exception {
        server.start();
        HttpClientHolder.setClient(new OkHttpClient());
        host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        host.setTheme(R.style.AppTheme);
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    private void answer(String body) {
        server.enqueue(body == null ? new MockResponse().setResponseCode(500) : new MockResponse().setBody(body));
    }

    private void settle(int requests) throws InterruptedException {
        // Waits up to 300 rounds of 10 ms for the request count, then drains the looper 30 times
        // so the answer is applied before the test reads the list.
        for (int i = 0; i < 300 && server.getRequestCount() < requests; i++) Thread.sleep(10);
        for (int i = 0; i < 30; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** Sends a request to the server the way the fragments send theirs, answered through callback. */
    private void request(RequestCallback callback) throws InterruptedException {
        RequestParams params = new RequestParams();
        // Any path works; the server answers with whatever is next in its queue.
        params.url = server.url("/p").toString();
        TextHelpers.buildRequest(params, "").enqueue(callback);
        // Waits for one more request than the server has seen, so consecutive calls in one test
        // each wait for their own.
        settle(server.getRequestCount() + 1);
    }

    private static RecyclerView.ViewHolder row(RecyclerView rv, int position) {
        rv.measure(0, 0);
        rv.layout(0, 0, 1000, 1000);
        return rv.findViewHolderForAdapterPosition(position);
    }

    @Test
    public void chartAndPlayListSongsFillTheSongList() throws Exception {
        MusicListFragment fragment = new MusicListFragment();
        fragment.context = host;
        // The fragment is never attached, so its context and binding are set by hand.
        fragment.binding = FragmentMusicListBinding.inflate(host.getLayoutInflater());
        // First the chart answer, a top-level array, then the play list's, an array inside an
        // object, then a failure.
        answer("{\"\":[{\"\":\"a\"},{\"\":\"b\"}]}");
        answer("{\"\":{\"\":[{\"\":\"c\"}]}}");
        answer(null);

        fragment.getBangList(server.url("/chart").toString());
        // The loading flag is set as soon as the call is made and cleared once the answer is
        // handled.
        assertTrue(NetworkUtil.isBusy());
        settle(1);
        assertFalse(NetworkUtil.isBusy());
        assertEquals("/chart", server.takeRequest(5, TimeUnit.SECONDS).getPath());
        RecyclerView.ViewHolder second = row(fragment.binding.rv, 1);
        // A row shows its position plus one, so row 1 shows "2" next to song "b".
        assertEquals("2", ((TextView) second.itemView.findViewById(R.id.text)).getText().toString());
        assertEquals("b", ((TextView) second.itemView.findViewById(R.id.name)).getText().toString());

        fragment.getMusicList(server.url("/list").toString());
        settle(2);
        assertEquals("/list", server.takeRequest(5, TimeUnit.SECONDS).getPath());
        // The play list replaces the chart's two songs with its one.
        assertEquals(1, fragment.binding.rv.getAdapter().getItemCount());
        assertEquals("c", MusicListFragment.getListmap(fragment).get(0).get(""));

        fragment.getMusicList(server.url("/list").toString());
        settle(3);
        assertFalse(NetworkUtil.isBusy());
        // The failed answer keeps the list and still clears the loading flag.
        assertEquals(1, MusicListFragment.getListmap(fragment).size());
    }

    @Test
    public void searchPagesAppendToTheSongList() throws Exception {
        MusicListFragment fragment = new MusicListFragment();
        fragment.context = host;
        fragment.binding = FragmentMusicListBinding.inflate(host.getLayoutInflater());
        // The callbacks end a loading dialog that is already open, so one is shown first.
        NetworkUtil.showLoading(host);
        answer("{\"\":[{\"\":\"a\"},{\"\":\"b\"}]}");
        answer("{\"\":[{\"\":\"c\"}]}");
        answer(null);

        request(new MusicListInitCallback(fragment));
        assertFalse(NetworkUtil.isBusy());
        RecyclerView.Adapter<?> adapter = fragment.binding.rv.getAdapter();
        assertEquals(2, adapter.getItemCount());

        request(new MusicListLoadMoreCallback(fragment));
        // Loading more keeps the same adapter and appends the page to it.
        assertSame(adapter, fragment.binding.rv.getAdapter());
        assertEquals(3, adapter.getItemCount());
        assertEquals("c", MusicListFragment.getListmap(fragment).get(2).get(""));

        request(new MusicListLoadMoreCallback(fragment));
        // A failed page adds nothing.
        assertEquals(3, adapter.getItemCount());
    }

    @Test
    public void aSongsIconLoadsIntoItsCard() throws Exception {
        MusicListFragment fragment = new MusicListFragment();
        fragment.context = host;
        fragment.binding = FragmentMusicListBinding.inflate(host.getLayoutInflater());
        NetworkUtil.showLoading(host);
        // The song's only value, under the blank key, is an image URL on the server.
        answer("{\"\":[{\"\":\"" + server.url("/a.png") + "\"}]}");

        request(new MusicListInitCallback(fragment));
        View card = row(fragment.binding.rv, 0).itemView.findViewById(R.id.iconCard);
        assertEquals(View.VISIBLE, card.getVisibility());
        // Glide tags a view when it begins loading into it, so a non-null tag shows the load
        // started, without waiting for the image.
        assertNotNull(card.findViewById(R.id.icon).getTag(com.bumptech.glide.R.id.glide_custom_view_target_tag));
    }

    @Test
    public void homeGridHeadsItsPlayLists() throws Exception {
        MusicTwoFragment fragment = new MusicTwoFragment();
        fragment.context = host;
        fragment.binding = FragmentMusicTwoBinding.inflate(host.getLayoutInflater());
        NetworkUtil.showLoading(host);
        // Two play lists sit inside the answer's object.
        answer("{\"\":{\"\":[{\"\":\"a\"},{\"\":\"b\"}]}}");

        fragment.getPlayList(server.url("/home").toString());
        settle(1);
        assertEquals("/home", server.takeRequest(5, TimeUnit.SECONDS).getPath());
        assertFalse(NetworkUtil.isBusy());
        RecyclerView rv = fragment.binding.rv;
        // Three items for two play lists: the list opens with a heading row.
        assertEquals(3, rv.getAdapter().getItemCount());
        assertEquals(0, rv.getAdapter().getItemViewType(0));
        // The heading takes view type 0 and the play list at position 2 takes type 2.
        assertEquals(2, rv.getAdapter().getItemViewType(2));
        GridLayoutManager grid = (GridLayoutManager) rv.getLayoutManager();
        // The heading spans all three columns; each play list takes one.
        assertEquals(3, grid.getSpanSizeLookup().getSpanSize(0));
        assertEquals(1, grid.getSpanSizeLookup().getSpanSize(1));
    }

    @Test
    public void aCategorysPlayListsPageOnAndShowTheirListenCount() throws Exception {
        PlayListFragment fragment = new PlayListFragment();
        fragment.context = host;
        FragmentPlaylistBinding binding = FragmentPlaylistBinding.inflate(host.getLayoutInflater());
        // Listen counts are numbers: 1234 and 5, then 6 on the next page.
        answer("{\"\":{\"\":[{\"\":1234},{\"\":5}]}}");
        answer("{\"\":{\"\":[{\"\":6}]}}");
        answer(null);

        request(new PlayListRefreshCallback(fragment, binding));
        assertEquals(2, ((GridLayoutManager) binding.rv.getLayoutManager()).getSpanCount());
        RecyclerView.ViewHolder first = row(binding.rv, 0);
        // The count is shown with a thousands separator, 1234 as "1,234".
        assertEquals("1,234", ((TextView) first.itemView.findViewById(R.id.listencnt)).getText().toString());

        request(new PlayListLoadMoreCallback(fragment, binding));
        assertEquals(3, binding.rv.getAdapter().getItemCount());
        // Read back from the parsed map, the number 6 is a Double, 6.0.
        assertEquals(6.0, PlayListFragment.getListmap(fragment).get(2).get(""));

        request(new PlayListLoadMoreCallback(fragment, binding));
        // The failed third answer leaves three play lists.
        assertEquals(3, binding.rv.getAdapter().getItemCount());
    }

    @Test
    public void categoriesBecomePagesChosenByTheirButtons() throws Exception {
        // never drawn: a laid out page pulls its list from a hidden (blank) address, "1t1", no URL: it stops there
        host = Robolectric.buildActivity(AppCompatActivity.class).create().start().resume().get();
        host.setTheme(R.style.AppTheme);
        PlayListAllFragment fragment = new PlayListAllFragment();
        // added off screen, so its own load (from the blank address) does not start
        fragment.setUserVisibleHint(false);
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        // A loading dialog is opened for the load callback to close.
        NetworkUtil.showLoading(host);
        // The first entry, "all", is not a category; the second holds the categories "t1" and
        // "t2".
        answer("{\"\":[{\"\":\"all\"},{\"\":[{\"\":\"t1\"},{\"\":\"t2\"}]}]}");

        request(new PlayListAllLoadCallback(fragment));
        assertFalse(NetworkUtil.isBusy());
        // Two categories give two tag names and two pages, each page given its category's name as
        // its argument.
        assertEquals(2, PlayListAllFragment.getTagNames(fragment).size());
        assertEquals("t2", PlayListAllFragment.getFragments(fragment).get(1).getArguments().getString(""));
        assertEquals(2, fragment.binding.viewPager.getAdapter().getItemCount());

        // Clicking the second button moves the pager to page 1.
        row(fragment.binding.flRv, 1).itemView.performClick();
        assertEquals(1, fragment.binding.viewPager.getCurrentItem());
    }
}
