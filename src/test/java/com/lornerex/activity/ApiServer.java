/*
 * A JUnit rule that gives each test its own API. Before starts a MockWebServer, replaces the
 * static base URL in Urls, the client in HttpClientHolder and Application.preferences, and zeroes
 * NetworkUtil's lastClick. After puts the base URL back, clears the preferences and stops the
 * server. The two static helpers pump Robolectric's paused main looper while real OkHttp threads
 * deliver answers: one for a fixed time and one until a condition holds.
 */
package com.lornerex.activity;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import com.lornerex.application.Application;

import org.junit.rules.ExternalResource;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import config.Urls;
import network.HttpClientHolder;
import okhttp3.OkHttpClient;
import okhttp3.mockwebserver.MockWebServer;

/**
 * Plays the API for a test: the base URL points at a MockWebServer, requests go through a plain client, and the
 * app's preferences are a fresh file. Restored after.
 */
public final class ApiServer extends ExternalResource {
    /**
     * Public so tests can enqueue answers, set a dispatcher and take recorded requests.
     */
    public final MockWebServer server = new MockWebServer();
    /**
     * The base URL seen before the test, kept so after can put it back.
     */
    private String savedBaseUrl;

    @Override
    protected void before() throws Exception {
        server.start();
        savedBaseUrl = Urls.baseUrl;
        // url("/") gives the server's root with its chosen port and a trailing slash, so paths the
        // app appends land on this server.
        Urls.baseUrl = server.url("/").toString();
        HttpClientHolder.setClient(new OkHttpClient());
        // Set before any test builds a screen, because the screens read Application.preferences
        // when they run.
        Application.preferences = RuntimeEnvironment.getApplication().getSharedPreferences("api-test", Context.MODE_PRIVATE);
        // the clock starts again with each test: a click of an earlier test is no fast click
        Field lastClick = util.NetworkUtil.class.getDeclaredField("lastClick");
        lastClick.setAccessible(true);
        // The field is static, so the target is null; 0 puts the last click at the epoch, long
        // before any click made now.
        lastClick.setLong(null, 0);
    }

    @Override
    protected void after() {
        Urls.baseUrl = savedBaseUrl;
        Application.preferences = null;
        try {
            server.shutdown();
        } catch (IOException e) {
            // Wrapped because after cannot throw checked exceptions.
            throw new UncheckedIOException(e);
        }
    }

    /** Runs the main looper for a while, so that answers arriving on OkHttp's threads reach their callbacks. */
    static void awaitMainLooper(long millis) throws InterruptedException {
        long end = System.currentTimeMillis() + millis;
        do {
            // The sleep gives the OkHttp threads time to post, and idle then runs what they
            // posted; the loop runs at least once even for zero millis.
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        } while (System.currentTimeMillis() < end);
    }

    /** Runs the main thread's tasks until done holds (answers arrive from other threads), for at most ten seconds. */
    public static void await(BooleanSupplier done) throws InterruptedException {
        // A thousand rounds of a 10 ms sleep give roughly ten seconds of wall time, and idleFor
        // also moves Robolectric's clock 100 ms per round so delayed main-thread tasks come due.
        // On reaching the limit it returns quietly and leaves the caller's assertion to fail.
        for (int i = 0; i < 1000 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
    }
}
