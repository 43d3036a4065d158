package com.lornerex.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import config.Urls;
import okhttp3.mockwebserver.MockWebServer;
import util.NetworkUtil;

/** Log in and register refuse empty fields before any request; the account page's VIP state follows the saved date. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AccountTest {

    private final MockWebServer server = new MockWebServer();
    private String savedBaseUrl;

    @Before
    public void setUp() throws Exception {
        server.start();
        savedBaseUrl = Urls.baseUrl;
        Urls.baseUrl = server.url("/").toString();
    }

    @After
    public void tearDown() throws Exception {
        Urls.baseUrl = savedBaseUrl;
        server.shutdown();
    }

    @Test
    public void emptyFieldsSendNothing() {
        // created only: resuming reads the saved account from the app's own Application, which cannot start in tests
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).create().get();
        LoginActivity.getBinding(login).textInputEditText.setText("user");
        LoginActivity.getBinding(login).textInputEditText1.setText("");
        LoginActivity.getBinding(login).button.performClick();

        ZhuceActivity register = Robolectric.buildActivity(ZhuceActivity.class).setup().get();
        register.getBinding().textInputEditText.setText("");
        register.getBinding().textInputEditText1.setText("secret");
        register.getBinding().button.performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(0, server.getRequestCount());
    }

    @Test
    public void vipOnlyWhileTheSavedDateLiesAhead() {
        assertTrue(NetworkUtil.isVipActive("2999-01-01 00:00:00"));
        assertTrue(NetworkUtil.isVipActive("2999-01-01"));
        assertFalse(NetworkUtil.isVipActive("2000-01-01 00:00:00"));
        assertFalse(NetworkUtil.isVipActive(""));
    }
}
