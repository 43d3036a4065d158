/*
 * Robolectric tests that drive the movie screens through clicks and callbacks and then read the
 * intents they start. host() gives a themed plain activity to own bindings and fragments, and
 * row() lays a list out so a row's view exists to click. PAGE is one two-item answer, served by a
 * MockWebServer in one test and handed straight to result callbacks in others. Tests that use the
 * network point HttpClientHolder at a fresh OkHttpClient, and the one that writes the static
 * FirstActivity.data undoes it in a finally block.
 */
package com.lornerex.movie;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.lornerex.activity.FirstActivity;
import com.lornerex.databinding.FragmentMovieBinding;
import com.lornerex.movie.activity.MovieActivity;
import com.lornerex.movie.activity.MovieDetailsActivity;
import com.lornerex.movie.activity.MovieSearchActivity;
import com.lornerex.movie.fragment.MovieFragment;
import com.lornerex.movie.fragment.MovieRefreshCallback;
import com.lornerex.movie.fragment.MovieResultCallback;
import com.lornerex.movie.fragment.MovieSearchFragment;
import com.rjkapp.ddfxk8.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.concurrent.TimeUnit;

import network.HttpClientHolder;
import okhttp3.OkHttpClient;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import util.NetworkUtil;

/**
 * How the movie screens lead to one another: the home's category tabs (a tab paged far away comes back with its
 * saved state) and search button, its hot lists, a category card that
 * searches by its name, the search screen's guards, a search result that opens its details. Keys are hidden
 * (blank): the answers' maps and the extras use the blank key. A search with a query stops at the input method
 * service's hidden (blank) name, so the search pages are not built here; copying an episode's link stops at the
 * clipboard's blank name the same way.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MovieNavigationTest {

    /**
     * Two items, "a" at position 0 and "b" at position 1, both under the blank key, so which one a
     * click sent shows which row was clicked.
     */
    private static final String PAGE = "{\"\":[{\"\":\"a\"},{\"\":\"b\"}]}";

    private static AppCompatActivity host() {
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // Setting the app's theme here lets layouts inflated from this host's inflater resolve the
        // app's style attributes.
        host.setTheme(R.style.AppTheme);
        return host;
    }

    private static View row(RecyclerView rv, int position) {
        rv.measure(0, 0);
        rv.layout(0, 0, 1000, 1000);
        // Measuring and laying out first is what binds the row; without it
        // findViewHolderForAdapterPosition returns null and the click throws.
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    /** A tab's page that notes whether it came back with the state it saved when the pager let it go. */
    public static class Page extends androidx.fragment.app.Fragment {
        /**
         * True only when onCreate got back the bundle this page filled in onSaveInstanceState.
         */
        boolean restored;

        @Override
        public void onCreate(android.os.Bundle saved) {
            super.onCreate(saved);
            // A new page gets a null bundle, so restored stays false unless the fragment is
            // rebuilt from saved state.
            restored = saved != null && saved.getBoolean("saved");
        }

        @Override
        public View onCreateView(android.view.LayoutInflater inflater, android.view.ViewGroup parent, android.os.Bundle saved) {
            return new View(requireContext());
        }

        @Override
        public void onSaveInstanceState(android.os.Bundle out) {
            // Only this flag is written, so a page that finds it in onCreate can only have been
            // restored.
            out.putBoolean("saved", true);
        }
    }

    @Test
    public void aTabPagedFarAwayComesBackWithItsSavedState() {
        AppCompatActivity host = host();
        androidx.viewpager2.widget.ViewPager2 pager = new androidx.viewpager2.widget.ViewPager2(host);
        host.setContentView(pager);
        ArrayList<androidx.fragment.app.Fragment> pages = new ArrayList<>();
        // Eight pages let a walk to the last one leave page 0 far behind, so going back to it is
        // what brings it back from its saved state.
        for (int i = 0; i < 8; i++) pages.add(new Page());
        pager.setAdapter(new com.lornerex.adapter.ViewPager2Adapter(host, pages));
        for (int i : new int[] {0, 1, 2, 3, 4, 5, 6, 7, 0}) {
            pager.setCurrentItem(i, false);
            // Each move advances the main looper by 100 ms so the pager's fragment transactions
            // finish before the next move.
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
        }
        assertTrue(((Page) pages.get(0)).restored);
    }

    @Test
    public void homeShowsTheCategoryTabsAndSearchesItsQuery() throws Exception {
        // never drawn: a laid out category page pulls its list from a hidden (blank) address, no URL: it stops there
        MovieActivity home = Robolectric.buildActivity(MovieActivity.class).create().start().resume().get();
        // The pager's adapter arrives after create returns, so this waits up to 50 rounds of 10
        // ms, draining the looper each round, until it is set.
        for (int i = 0; i < 50 && home.binding.viewPager.getAdapter() == null; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(6, home.binding.viewPager.getAdapter().getItemCount());
        // Six tabs for six pages: one tab per page.
        assertEquals(6, home.binding.tab.getTabCount());

        // With the search box empty the button only shows a toast and starts nothing.
        home.binding.fab.performClick();
        assertNotNull(ShadowToast.getLatestToast());
        assertNull(shadowOf(home).getNextStartedActivity());

        home.binding.textInputEditText.setText("q");
        // With "q" typed, the search screen starts with the query under the blank extra key.
        home.binding.fab.performClick();
        Intent search = shadowOf(home).getNextStartedActivity();
        assertEquals(MovieSearchActivity.class.getName(), search.getComponent().getClassName());
        assertEquals("q", search.getStringExtra(""));
    }

    @Test
    public void hotListRowsAskForTheirFilmsAndAFilmSearchesItsName() throws Exception {
        MockWebServer server = new MockWebServer();
        // One answer is queued: the body for the hot row's request.
        server.enqueue(new MockResponse().setBody(PAGE));
        server.start();
        // A plain client in the shared holder sends the requests to the local mock server.
        HttpClientHolder.setClient(new OkHttpClient());
        HashMap<String, Object> row = new HashMap<>();
        // The row's id is the server's full URL, which, with blank parts around it, is the address
        // it asks.
        row.put("", server.url("/hot").toString());
        // the settings' hot lists; a row's address is its id between hidden (blank) parts
        FirstActivity.data.put("", new ArrayList<>(Arrays.asList(row)));
        try {
            // never drawn, as above: the category pages' opening pull stops at their blank address
            MovieActivity home = Robolectric.buildActivity(MovieActivity.class).create().start().resume().get();
            row(home.findViewById(R.id.hotRv), 0); // the shown row asks for its films
            // takeRequest waits up to five seconds for the row's request and checks it reached
            // "/hot".
            assertEquals("/hot", server.takeRequest(5, TimeUnit.SECONDS).getPath());
            // The films list is the one inside the hot list's first row.
            RecyclerView films = home.findViewById(R.id.hotRv).findViewById(R.id.rv);
            // The answer is applied after the request returns, so this polls until the films list
            // has its adapter.
            for (int i = 0; i < 50 && films.getAdapter() == null; i++) {
                Thread.sleep(10);
                shadowOf(Looper.getMainLooper()).idle();
            }
            // Film 0 is "a", and clicking it searches that name.
            row(films, 0).performClick();
            Intent search = shadowOf(home).getNextStartedActivity();
            assertEquals(MovieSearchActivity.class.getName(), search.getComponent().getClassName());
            assertEquals("a", search.getStringExtra(""));
        } finally {
            // The static data and the server are cleared even when an assertion fails, so later
            // tests see neither.
            FirstActivity.data.remove("");
            server.shutdown();
        }
    }

    @Test
    public void aCategoryCardSearchesByItsName() {
        AppCompatActivity host = host();
        MovieFragment fragment = new MovieFragment();
        // The fragment is never attached; the context it is given is the activity that records the
        // intent started below.
        fragment.context = host;
        FragmentMovieBinding binding = FragmentMovieBinding.inflate(host.getLayoutInflater());
        // Handing PAGE to the callback directly, as a successful request would, fills binding's
        // list with "a" and "b".
        new MovieResultCallback(fragment, binding).onSuccess(PAGE);

        row(binding.rv, 1).performClick();
        Intent search = shadowOf(host).getNextStartedActivity();
        assertEquals(MovieSearchActivity.class.getName(), search.getComponent().getClassName());
        assertEquals("b", search.getStringExtra(""));
    }

    @Test
    public void searchWaitsForAQueryAndForTheLoadingRequest() {
        // With no extra there is no query: a toast shows, no result pages are built, and the
        // button list still holds 13 items.
        MovieSearchActivity empty = Robolectric.buildActivity(MovieSearchActivity.class).setup().get();
        assertNotNull(ShadowToast.getLatestToast());
        assertNull(empty.binding.viewPager.getAdapter());
        assertEquals(13, empty.binding.flRv.getAdapter().getItemCount());

        // A loading dialog left open blocks the search, so a screen that has a query builds no
        // pages while it shows.
        NetworkUtil.showLoading(host());
        Intent query = new Intent().putExtra("", "q");
        MovieSearchActivity busy = Robolectric.buildActivity(MovieSearchActivity.class, query).setup().get();
        // The dialog is static; it is dismissed so it does not block later tests.
        NetworkUtil.loadingDialog.dismiss();
        assertNull(busy.binding.viewPager.getAdapter());
    }

    @Test
    public void aSearchResultOpensItsDetails() {
        AppCompatActivity host = host();
        MovieSearchFragment fragment = new MovieSearchFragment();
        // commitNow attaches the fragment at once, so its binding exists before the callback uses
        // it.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        new MovieRefreshCallback(fragment, fragment.binding).onSuccess(PAGE);

        row(fragment.binding.rv, 0).performClick();
        Intent details = shadowOf(host).getNextStartedActivity();
        assertEquals(MovieDetailsActivity.class.getName(), details.getComponent().getClassName());
        // Result 0 is "a", and the details screen gets it under the blank key.
        assertEquals("a", details.getStringExtra(""));
    }
}
