/*
 * Drives VipActivity against the local server of the ApiServer rule. The first queued answer
 * serves the screen's goods request and the second serves the pay request. choosePlan opens the
 * screen and shows that pressing pay before picking a plan sends nothing. It then installs a
 * one-plan list and clicks its card. Each test then presses pay and checks either the browser
 * start carrying the page or the error dialog.
 */
package com.lornerex.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import com.lornerex.adapter.PayGoodsAdapter;
import com.rjkapp.ddfxk8.R;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.MockResponse;

/**
 * The pay request: nothing is sent before a plan is chosen on this visit; then the saved user and the plan's id
 * (the channel and the path pieces are hidden, so blank). Its answer is the payment page, shown in the browser;
 * a failed request shows an error.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class VipPayTest {

    @Rule
    public final ApiServer api = new ApiServer();

    /**
     * Runs before each test so the pay request has a saved user. commit() writes synchronously,
     * before any screen reads the preferences.
     */
    @Before
    public void setUp() {
        // the saved user name (its key is hidden, so blank)
        com.lornerex.application.Application.preferences.edit().putString("", "user").commit();
    }

    /** Opens the VIP screen (its goods request answered "no goods"), tries to pay, then picks a plan of the list. */
    private VipActivity choosePlan(MockResponse payAnswer) throws Exception {
        // The server answers in arrival order, so the goods answer must be queued before the pay
        // answer.
        api.server.enqueue(new MockResponse().setBody("{\"\":false}"));
        api.server.enqueue(payAnswer);
        // A position left from an earlier visit must not count as a choice; the first pay click
        // below proves it is ignored.
        VipActivity.currentPosition = 0; // a plan chosen on an earlier visit
        VipActivity vip = Robolectric.buildActivity(VipActivity.class).setup().get();
        // The goods request goes to the blank path, so the server sees only "/".
        assertEquals("/", api.server.takeRequest(5, TimeUnit.SECONDS).getPath());

        VipActivity.getBinding(vip).button.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Waiting 300 ms and getting no request shows that the pay click sent nothing while no
        // plan was picked on this visit.
        assertNull(api.server.takeRequest(300, TimeUnit.MILLISECONDS));

        ArrayList<HashMap<String, Object>> goods = new ArrayList<>();
        HashMap<String, Object> plan = new HashMap<>();
        // The plan's id is "7", which ends up in the pay path.
        plan.put("", "7");
        goods.add(plan);
        // The screen's data and the list's adapter get the same list, so the clicked card and the
        // plan the screen reads agree.
        VipActivity.setData(vip, goods);
        RecyclerView list = VipActivity.getBinding(vip).rv;
        list.setAdapter(new PayGoodsAdapter(goods));
        // Measuring and laying out creates the row's view holder; without it
        // findViewHolderForAdapterPosition returns null.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 1000);
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.cardView).performClick();
        return vip;
    }

    @Test
    public void payRequestOpensThePaymentPage() throws Exception {
        VipActivity vip = choosePlan(new MockResponse().setBody("<html>pay</html>"));
        VipActivity.getBinding(vip).button.performClick();

        // The path is "/" plus the saved user plus the plan id: "/" + "user" + "7" = "/user7".
        assertEquals("/user7", api.server.takeRequest(5, TimeUnit.SECONDS).getPath());
        // Lets the answer reach the screen before the started activity is read.
        ApiServer.awaitMainLooper(500);
        Intent started = shadowOf(vip).getNextStartedActivity();
        assertEquals(BrowserActivity.class.getName(), started.getComponent().getClassName());
        // The page body is passed on whole under the blank extra key.
        assertEquals("<html>pay</html>", started.getStringExtra(""));
    }

    @Test
    public void failedPayRequestShowsAnError() throws Exception {
        VipActivity vip = choosePlan(new MockResponse().setResponseCode(500));
        VipActivity.getBinding(vip).button.performClick();

        ApiServer.awaitMainLooper(500);
        // A 500 answer starts nothing and leaves an error dialog showing.
        assertNull(shadowOf(vip).getNextStartedActivity());
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }
}
