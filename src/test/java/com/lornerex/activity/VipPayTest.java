package com.lornerex.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.os.Looper;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.concurrent.TimeUnit;

import config.Urls;
import network.HttpClientHolder;
import okhttp3.OkHttpClient;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

/**
 * The pay request: nothing is sent before a plan is chosen; then the saved user and the plan's id (the channel
 * and the path pieces are hidden, so blank). Waits for the still excluded VipActivity and ResponseHandler.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class VipPayTest {

    private final MockWebServer server = new MockWebServer();
    private String savedBaseUrl;

    @Before
    public void setUp() throws Exception {
        server.start();
        savedBaseUrl = Urls.baseUrl;
        Urls.baseUrl = server.url("/").toString();
        HttpClientHolder.setClient(new OkHttpClient());
        com.lornerex.application.Application.preferences = RuntimeEnvironment.getApplication()
                .getSharedPreferences("vip-test", Context.MODE_PRIVATE);
        // the saved user name (its key is hidden, so blank)
        com.lornerex.application.Application.preferences.edit().putString("", "user").commit();
    }

    @After
    public void tearDown() throws Exception {
        Urls.baseUrl = savedBaseUrl;
        com.lornerex.application.Application.preferences = null;
        server.shutdown();
    }

    @Test
    public void payRequestCarriesUserPlanAndChannel() throws Exception {
        server.enqueue(new MockResponse().setBody("{\"\":false}"));
        server.enqueue(new MockResponse().setBody("{}"));
        VipActivity vip = Robolectric.buildActivity(VipActivity.class).setup().get();
        assertEquals("/", server.takeRequest(5, TimeUnit.SECONDS).getPath());

        VipActivity.getBinding(vip).button.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(server.takeRequest(300, TimeUnit.MILLISECONDS));

        ArrayList<HashMap<String, Object>> goods = new ArrayList<>();
        HashMap<String, Object> plan = new HashMap<>();
        plan.put("", "7");
        goods.add(plan);
        VipActivity.setData(vip, goods);
        VipActivity.currentPosition = 0;
        VipActivity.getBinding(vip).button.performClick();

        assertEquals("/user7", server.takeRequest(5, TimeUnit.SECONDS).getPath());
    }
}
