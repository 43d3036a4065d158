/*
 * Drives LoginActivity's login button against the ApiServer rule's MockWebServer, and calls
 * LoginResultCallback directly for the reload's answer, checking what each answer leaves behind: a
 * dialog, the saved preferences and the next started screen.
 */
package com.lornerex.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import androidx.appcompat.app.AlertDialog;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.RecordedRequest;

/**
 * The login request and its answer (LoginResultCallback). The answer's keys are hidden (blank), so a JSON answer
 * cannot reach the success or failure branch here: what runs is the answer dialog, the malformed-answer path and
 * the config reload's answer.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LoginAnswerTest {

    /**
     * Serves the queued answers to the app's requests in order.
     */
    @Rule
    public final ApiServer api = new ApiServer();

    @Test
    public void malformedAnswerIsShownAndNothingSaved() throws Exception {
        api.server.enqueue(new MockResponse().setBody("not json"));
        // create() alone is enough to build the binding that the test fills and clicks.
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).create().get();
        LoginActivity.getBinding(login).textInputEditText.setText("user");
        LoginActivity.getBinding(login).textInputEditText1.setText("secret");
        LoginActivity.getBinding(login).button.performClick();

        // Waits up to 5 s for the login request, whose JSON body carries both fields as typed.
        RecordedRequest request = api.server.takeRequest(5, TimeUnit.SECONDS);
        assertEquals("POST", request.getMethod());
        String body = request.getBody().readUtf8();
        assertTrue(body, body.contains("\"username\":\"user\"") && body.contains("\"password\":\"secret\""));
        // Gives the answer's handling time to reach the main looper before the dialog is read.
        ApiServer.awaitMainLooper(500);

        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // A malformed answer saves nothing and leaves the login screen open.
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
        // The config map travels as a serializable extra holding the answer's fields, here name
        // mapped to x.
        Map<?, ?> config = (Map<?, ?>) started.getSerializableExtra("");
        assertEquals("x", config.get("name"));
    }
}
