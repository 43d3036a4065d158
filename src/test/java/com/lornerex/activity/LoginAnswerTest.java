package com.lornerex.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import androidx.appcompat.app.AlertDialog;
import org.robolectric.RuntimeEnvironment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.Map;
import java.util.concurrent.TimeUnit;

import config.Urls;
import network.HttpClientHolder;
import okhttp3.OkHttpClient;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

/**
 * The login request and its answer (LoginResultCallback). The answer's keys are hidden (blank), so a JSON answer
 * cannot reach the success or failure branch here: what runs is the answer dialog, the malformed-answer path and
 * the config reload's answer.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LoginAnswerTest {

    private final MockWebServer server = new MockWebServer();
    private String savedBaseUrl;

    @Before
    public void setUp() throws Exception {
        server.start();
        savedBaseUrl = Urls.baseUrl;
        Urls.baseUrl = server.url("/").toString();
        com.lornerex.application.Application.preferences = RuntimeEnvironment.getApplication()
                .getSharedPreferences("login-test", Context.MODE_PRIVATE);
        HttpClientHolder.setClient(new OkHttpClient());
    }

    @After
    public void tearDown() throws Exception {
        Urls.baseUrl = savedBaseUrl;
        com.lornerex.application.Application.preferences = null;
        server.shutdown();
    }

    private static void awaitMainLooper(long millis) throws InterruptedException {
        long end = System.currentTimeMillis() + millis;
        do {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        } while (System.currentTimeMillis() < end);
    }

    @Test
    public void malformedAnswerIsShownAndNothingSaved() throws Exception {
        server.enqueue(new MockResponse().setBody("not json"));
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).create().get();
        LoginActivity.getBinding(login).textInputEditText.setText("user");
        LoginActivity.getBinding(login).textInputEditText1.setText("secret");
        LoginActivity.getBinding(login).button.performClick();

        RecordedRequest request = server.takeRequest(5, TimeUnit.SECONDS);
        assertEquals("POST", request.getMethod());
        String body = request.getBody().readUtf8();
        assertTrue(body, body.contains("\"username\":\"user\"") && body.contains("\"password\":\"secret\""));
        awaitMainLooper(500);

        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertTrue(com.lornerex.application.Application.preferences.getAll().isEmpty());
        assertFalse(login.isFinishing());
    }

    @Test
    public void reloadAnswerOpensMainWithTheConfig() throws Exception {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).create().get();
        // the reload's answer as its request (initData, on the still excluded AppStatusUtils) hands it over
        new LoginResultCallback(login, 1).onSuccess("{\"name\":\"x\"}");

        Intent started = shadowOf(login).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), started.getComponent().getClassName());
        Map<?, ?> config = (Map<?, ?>) started.getSerializableExtra("");
        assertEquals("x", config.get("name"));
    }
}
