/*
 * Drives the log-in, registration and account screens under Robolectric against the ApiServer
 * rule, which points the base URL at a MockWebServer and gives each test fresh preferences. Each
 * test builds its screen, types into the bound text fields and clicks. It then idles or waits on
 * the main looper before it reads the server's recorded requests, the latest dialog and the saved
 * preferences. The register helper enqueues exactly one answer before the screen is built, so the
 * first request gets it. The VIP check is a plain static call that needs no screen.
 */
package com.lornerex.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;

import com.lornerex.fragment.HomeThreeFragment;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.RecordedRequest;
import util.NetworkUtil;

/**
 * Log in and register refuse empty fields before any request; register's answer; the account page's VIP state
 * follows the saved date, and logging out forgets the account. Keys are hidden (blank).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AccountTest {

    /**
     * The rule's before runs ahead of each test, so every test starts with a zero request count, a
     * reset click clock and a new preferences file; its after restores the base URL.
     */
    @Rule
    public final ApiServer api = new ApiServer();

    @Test
    public void emptyFieldsSendNothing() {
        // created only: resuming reads the saved account from the app's own Application, which cannot start in tests
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).create().get();
        LoginActivity.getBinding(login).textInputEditText.setText("user");
        // Here only the password field is empty, and on the ZhuceActivity below only the user
        // field is, so each screen's refusal is checked for a different missing field.
        LoginActivity.getBinding(login).textInputEditText1.setText("");
        LoginActivity.getBinding(login).button.performClick();

        ZhuceActivity register = Robolectric.buildActivity(ZhuceActivity.class).setup().get();
        register.getBinding().textInputEditText.setText("");
        register.getBinding().textInputEditText1.setText("secret");
        register.getBinding().button.performClick();
        // Idling runs whatever the clicks posted to the main thread, so the zero count also covers
        // work they deferred.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(0, api.server.getRequestCount());
    }

    /**
     * Enqueues the single answer first, builds ZhuceActivity with setup (create through resume),
     * fills in user and secret, and clicks. It then pumps the main looper for half a second so the
     * OkHttp callback can land before the caller reads the dialog, the preferences and the
     * finishing state.
     */
    private ZhuceActivity register(String answer) throws InterruptedException {
        api.server.enqueue(new MockResponse().setBody(answer));
        ZhuceActivity register = Robolectric.buildActivity(ZhuceActivity.class).setup().get();
        register.getBinding().textInputEditText.setText("user");
        register.getBinding().textInputEditText1.setText("secret");
        register.getBinding().button.performClick();
        ApiServer.awaitMainLooper(500);
        return register;
    }

    /** A refused sign-up shows the server's message and saves nothing; a second click at once is not sent. */
    @Test
    public void refusedRegistrationShowsTheErrorOnly() throws Exception {
        ZhuceActivity register = register("{\"\":false}");
        register.getBinding().button.performClick();

        RecordedRequest request = api.server.takeRequest(1, TimeUnit.SECONDS);
        assertEquals("POST", request.getMethod());
        String body = request.getBody().readUtf8();
        // The body is passed as the assertion message, so a failure prints the JSON that was
        // actually sent.
        assertTrue(body, body.contains("\"username\":\"user\"") && body.contains("\"password\":\"secret\""));
        // The first takeRequest has already consumed the one sent request, so a null within 300 ms
        // shows that the immediate second click added none.
        assertNull(api.server.takeRequest(300, TimeUnit.MILLISECONDS));
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        // Preferences point at the rule's new api-test file, so empty means the refused answer
        // wrote no key at all.
        assertTrue(com.lornerex.application.Application.preferences.getAll().isEmpty());
        assertFalse(register.isFinishing());
    }

    /** An accepted sign-up saves the account (user, then password, under the same hidden key) and closes. */
    @Test
    public void acceptedRegistrationSavesTheAccountAndCloses() throws Exception {
        ZhuceActivity register = register("{\"\":true}");

        // User and password go under the same blank key, so the later write wins and reading it
        // back gives secret rather than user.
        assertEquals("secret", com.lornerex.application.Application.preferences.getString("", null));
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertTrue(register.isFinishing());
    }

    @Test
    public void vipOnlyWhileTheSavedDateLiesAhead() {
        // Both shapes are accepted, so the check parses a date with or without a time part; the
        // empty string returns false instead of throwing.
        assertTrue(NetworkUtil.isVipActive("2999-01-01 00:00:00"));
        assertTrue(NetworkUtil.isVipActive("2999-01-01"));
        assertFalse(NetworkUtil.isVipActive("2000-01-01 00:00:00"));
        assertFalse(NetworkUtil.isVipActive(""));
    }

    /** Log out blanks the saved account and opens the log-in screen asking for the config to be read again. */
    @Test
    public void logOutForgetsTheAccount() {
        // Seeds a value under the blank key so the click has something to blank; commit writes it
        // synchronously before the fragment reads it.
        com.lornerex.application.Application.preferences.edit().putString("", "user").commit();
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        HomeThreeFragment account = new HomeThreeFragment();
        // A plain AppCompatActivity hosts HomeThreeFragment, and commitNow attaches it at once so
        // its binding exists before the click.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, account).commitNow();

        account.binding.logout.performClick();

        assertEquals("", com.lornerex.application.Application.preferences.getString("", null));
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), started.getComponent().getClassName());
        // The default is false, so a log-in intent that lacks the blank-key flag fails this check.
        assertTrue(started.getBooleanExtra("", false));
        assertTrue(activity.isFinishing());
    }
}
