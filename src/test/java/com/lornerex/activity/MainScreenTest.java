/*
 * Builds MainActivity up to resumed without a window and clicks views through its data binding,
 * checking each started screen with next(), which pops one recorded start per call. pick() opens
 * the menu card, clicks an entry, then takes the pager's adapter through startUpdate,
 * instantiateItem, setPrimaryItem and finishUpdate in that order and idles, so the returned
 * fragment is the page the pager turned to. Pages that load data are answered by the ApiServer
 * rule in the order they ask. tearDown empties FirstActivity.appInfo, a static map that
 * MainActivity reads when created, so a notice put in by one test does not appear in the next.
 */
package com.lornerex.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.lornerex.base.BaseAdapter;
import com.lornerex.databinding.ActivityMainBinding;
import com.lornerex.databinding.FragmentAppListBinding;
import com.lornerex.fragment.AppListFragment2;
import com.lornerex.fragment.HomeOneFragment;
import com.lornerex.fragment.HomeThreeFragment;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.HashMap;
import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.MockResponse;

/**
 * The main screen as its own wiring joins it: the menu card's entries (MainClickListener's actions, the app
 * categories and the account page), the Home tab and the notice's confirm. The screen is never drawn: the Tools
 * page's tiles and the list rows stop at hidden (blank) colours that Color.parseColor refuses. So the page that an
 * entry turns the pager to is made by the pager's adapter as the pager's layout would make it, and a list row is
 * clicked as its adapter hands the click on; the menu card's opening (the settings action) runs only on a drawn
 * screen. Hidden keys and texts are blank.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MainScreenTest {

    @Rule
    public final ApiServer api = new ApiServer();
    private MainActivity main;
    private ActivityMainBinding binding;

    @After
    public void tearDown() {
        FirstActivity.appInfo = new HashMap<>();
    }

    private void start() {
        // Stops at resume and never becomes visible, so nothing is drawn.
        main = Robolectric.buildActivity(MainActivity.class).create().start().resume().get();
        binding = (ActivityMainBinding) MainActivity.getBinding(main);
    }

    /** Opens the menu card, picks the entry, and has the pager's adapter make the page it turned to. */
    private Fragment pick(View entry) {
        // linear5 opens the menu card whose entry is clicked next.
        binding.linear5.performClick();
        entry.performClick();
        ViewPager pager = binding.viewpager;
        PagerAdapter pages = pager.getAdapter();
        // The pager's own order: begin, make the current page, mark it primary, then commit.
        pages.startUpdate(pager);
        Object page = pages.instantiateItem(pager, pager.getCurrentItem());
        pages.setPrimaryItem(pager, pager.getCurrentItem(), page);
        pages.finishUpdate(pager);
        // Lets work that the new page posts on creation run before the page is handed back.
        shadowOf(Looper.getMainLooper()).idle();
        return (Fragment) page;
    }

    private Intent next() {
        return shadowOf(main).getNextStartedActivity();
    }

    @Test
    public void appCategoriesListTheirAppsARowOpensItsDetailsAndTheSearchOpens() throws Exception {
        // Three answers served in request order; the last holds a single app entry whose row the
        // click below opens.
        api.server.enqueue(new MockResponse().setBody("{\"\":[{\"\":3}]}"));
        api.server.enqueue(new MockResponse().setBody("{\"\":[]}"));
        api.server.enqueue(new MockResponse().setBody("{\"\":[{\"id\":3,\"url\":\"\",\"downloadUrls\":[]}]}"));
        start();

        HomeOneFragment apps = (HomeOneFragment) pick(binding.apps);
        // The categories arrive through a request, so the test waits until the tabs' pager has an
        // adapter.
        ApiServer.await(() -> apps.binding.viewpager.getAdapter() != null);
        // the category's tab page is made when the tabs' pager is laid out
        View page = apps.getView();
        page.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        page.layout(0, 0, 1080, 1920);
        // The first child fragment is the first tab's app list.
        AppListFragment2 list = (AppListFragment2) apps.getChildFragmentManager().getFragments().get(0);
        RecyclerView rows = ((FragmentAppListBinding) list.binding).rv;
        // Its rows also wait on an answer before an adapter is set.
        ApiServer.await(() -> rows.getAdapter() != null);
        BaseAdapter<?> adapter = (BaseAdapter<?>) rows.getAdapter();
        // Hands the click on for the first item at position 0 as the adapter would, which opens
        // that app's details.
        BaseAdapter.dispatchClick(adapter, adapter.getData().get(0), 0, rows);
        assertEquals(AppDetailsActivity2.class.getName(), next().getComponent().getClassName());

        apps.binding.search.performClick();
        assertEquals(SearchActivity.class.getName(), next().getComponent().getClassName());
    }

    @Test
    public void accountPageLogsInOrOpensVipAndHomeTurnsBack() {
        start();
        HomeThreeFragment account = (HomeThreeFragment) pick(binding.account);

        // With no user stored the button opens the login screen.
        account.binding.materialbutton1.performClick();
        assertEquals(LoginActivity.class.getName(), next().getComponent().getClassName());
        // commit writes at once, so the next click already sees a user and opens the VIP screen
        // instead.
        com.lornerex.application.Application.preferences.edit().putString("", "user").commit();
        account.binding.materialbutton1.performClick();
        assertEquals(VipActivity.class.getName(), next().getComponent().getClassName());

        // linear1, the Home entry, turns the pager back to the first page.
        binding.linear1.performClick();
        assertEquals(0, binding.viewpager.getCurrentItem());
    }

    @Test
    public void menuSharesUpdatesSearchesAndRefreshes() {
        start();
        // The card is opened once and its entries are clicked in turn, each start popped by
        // next().
        binding.linear5.performClick();

        binding.share.performClick();
        Intent chooser = next();
        // Sharing goes out wrapped in a chooser.
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // the share's action, text and type are hidden (blank): no app takes it
        assertEquals("", ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getAction());

        binding.update.performClick();
        // the update's address is hidden (blank): it stops at an empty link
        assertEquals("", next().getDataString());

        binding.search.performClick();
        assertEquals(SearchActivity.class.getName(), next().getComponent().getClassName());

        binding.refresh.performClick();
        // Refresh starts a new MainActivity and finishes this one.
        assertEquals(MainActivity.class.getName(), next().getComponent().getClassName());
        assertTrue(main.isFinishing());
    }

    @Test
    public void backClosesAnOpenMenuCardBeforeItTurnsThePage() {
        // the card moves only in a window; the pager's card stays out of it, its pages stop at hidden colours
        ActivityController<MainActivity> screen = Robolectric.buildActivity(MainActivity.class).create().start().resume();
        main = screen.get();
        binding = (ActivityMainBinding) MainActivity.getBinding(main);
        binding.card1.setVisibility(View.GONE);
        // visible() attaches a window, which MotionLayout needs before it moves the card.
        screen.visible();
        // linear2 turns the pager to page 1, which the back presses below then undo.
        binding.linear2.performClick();
        binding.linear5.performClick();
        draw(binding.motion2);
        assertEquals(com.rjkapp.ddfxk8.R.id.menu_state_open, binding.motion2.getCurrentState());

        // The first back only closes the card and leaves page 1; the second turns the pager back
        // to page 0.
        pressBack();
        draw(binding.motion2);
        assertEquals(com.rjkapp.ddfxk8.R.id.menu_state_closed, binding.motion2.getCurrentState());
        assertEquals(1, binding.viewpager.getCurrentItem());

        pressBack();
        assertEquals(0, binding.viewpager.getCurrentItem());
    }

    private void pressBack() {
        // A full press, down then up, since the activity handles back on the key's release.
        main.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        main.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
    }

    /** Draws the card's frames as the window would while it moves. */
    /** Frames until the card's transition ends: MotionLayout times it by the real clock, so on a fast machine 30 frames may not be enough. */
    private static void draw(MotionLayout card) {
        Canvas canvas = new Canvas(Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888));
        long end = System.nanoTime() + TimeUnit.SECONDS.toNanos(5);
        // At least 30 frames of 16 ms looper time each, then more while the card reports -1,
        // between its two states, until a 5 s real-time deadline passes.
        for (int frame = 0; frame < 30 || (card.getCurrentState() == -1 && System.nanoTime() < end); frame++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            card.draw(canvas);
        }
    }

    @Test
    public void noticeConfirmClosesItAndJoinsTheGroup() {
        // the notice's title, text and both buttons' values sit under the same hidden (blank) key
        HashMap<String, Object> notice = new HashMap<>();
        notice.put("", "https://example.test/group");
        // Put in before the start, since MainActivity reads appInfo when created and shows the
        // notice from it.
        FirstActivity.appInfo.put("", notice);
        start();
        // Idles so the notice's dialog has been shown.
        shadowOf(Looper.getMainLooper()).idle();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();

        // The negative button is the notice's confirm: it closes the dialog and opens the group's
        // link in a viewer.
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();

        assertFalse(dialog.isShowing());
        Intent join = next();
        assertEquals(Intent.ACTION_VIEW, join.getAction());
        assertEquals("https://example.test/group", join.getDataString());
    }
}
