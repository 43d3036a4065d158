/*
 * Starts a local MockWebServer per test and installs a fresh OkHttpClient, then sends requests
 * built by model.RequestParams and StringPostRequest and inspects what the server recorded.
 * Replies are handled off the test thread, so awaitCallback polls, sleeping and draining the main
 * looper until the shared callback has stored a body or a failure. The body, failure and onMain
 * fields are that callback's results and are cleared by hand between requests within one test.
 */
package requests;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.IOException;
import java.util.HashMap;

import config.Urls;
import network.HttpClientHolder;
import network.RequestCallback;
import okhttp3.OkHttpClient;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import request.StringPostRequest;

/** Requests built by the app's helpers reach the server as built, and the body or the failure reaches the callback on the main thread. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class RequestParamsTest {

    /**
     * JUnit builds a new test instance for each test, so each test gets its own server.
     */
    private final MockWebServer server = new MockWebServer();
    private Object body;
    private Exception failure;
    private boolean onMain;

    private final RequestCallback callback = new RequestCallback() {
        @Override
        public void onSuccess(Object response) {
            // Records whether delivery came on the main thread; the tests assert it did.
            onMain = Looper.myLooper() == Looper.getMainLooper();
            body = response;
        }

        @Override
        public void onFailure(Exception e) {
            onMain = Looper.myLooper() == Looper.getMainLooper();
            failure = e;
        }
    };

    @Before
    public void setUp() throws IOException {
        server.start();
        // Replaces the client the helpers send through, so every test starts with a plain
        // OkHttpClient.
        HttpClientHolder.setClient(new OkHttpClient());
    }

    @After
    public void tearDown() throws IOException {
        server.shutdown();
    }

    private void awaitCallback() throws InterruptedException {
        // At most 500 rounds of 10 ms, about 5 seconds, then it returns even without a result, so
        // a missing callback shows as a failed assertion, not a hang; idling runs the callback the
        // request posted to the main looper.
        for (int i = 0; i < 500 && body == null && failure == null; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void getFromTheBaseUrlCarriesParamsAndHeadersAndHandsTheBodyOnTheMainThread() throws Exception {
        server.enqueue(new MockResponse().setBody("{\"ok\":true}"));
        // The base ends in "/api/", so appending "list" gives "/api/list", and the single param
        // becomes the query: "/api/list?page=2".
        Urls.baseUrl = server.url("/api/").toString();
        HashMap<String, String> params = new HashMap<>();
        params.put("page", "2");
        HashMap<String, String> headers = new HashMap<>();
        headers.put("X-Token", "t");

        new model.RequestParams(Urls.baseUrl + "list", params, headers).build().enqueue(callback);
        awaitCallback();

        // takeRequest returns the recorded requests in arrival order, waiting for one if none has
        // come yet.
        RecordedRequest recorded = server.takeRequest();
        assertEquals("GET", recorded.getMethod());
        assertEquals("/api/list?page=2", recorded.getPath());
        assertEquals("t", recorded.getHeader("X-Token"));
        assertEquals("{\"ok\":true}", body);
        assertTrue(onMain);
    }

    @Test
    public void postsSendFormParamsOrOneStringBody() throws Exception {
        server.enqueue(new MockResponse().setBody("a"));
        server.enqueue(new MockResponse().setBody("b"));
        model.RequestParams form = new model.RequestParams();
        form.url = server.url("/bind").toString();
        form.addParam("qq", "123");
        // A POST with params sends them form-encoded, so qq and 123 become the body "qq=123".
        form.post().enqueue(callback);
        awaitCallback();
        RecordedRequest first = server.takeRequest();
        assertEquals("POST", first.getMethod());
        assertEquals("qq=123", first.getBody().readUtf8());
        assertEquals("a", body);

        // Cleared so awaitCallback waits for the second reply instead of returning at once on "a".
        body = null;
        StringPostRequest post = new StringPostRequest(server.url("/login").toString(), null, null);
        post.content = "{\"username\":\"u\"}";
        post.mediaType = StringPostRequest.DEFAULT_MEDIA_TYPE;
        // Sent with execute rather than enqueue; the test waits for its callback the same way.
        post.build().execute(callback);
        awaitCallback();
        RecordedRequest second = server.takeRequest();
        assertEquals("{\"username\":\"u\"}", second.getBody().readUtf8());
        assertEquals(StringPostRequest.DEFAULT_MEDIA_TYPE.toString(), second.getHeader("Content-Type"));
        assertEquals("b", body);
    }

    @Test
    public void anErrorStatusOrNoServerIsAFailure() throws Exception {
        // A 500 reply with a body is not passed to onSuccess: it arrives as a failure whose
        // message holds the status code.
        server.enqueue(new MockResponse().setResponseCode(500).setBody("boom"));
        model.RequestParams params = new model.RequestParams();
        params.url = server.url("/x").toString();
        params.build().enqueue(callback);
        awaitCallback();
        assertNull(body);
        assertTrue(failure.getMessage().contains("500"));
        assertTrue(onMain);

        // Cleared for the next call; after shutdown the captured URL points at a closed port, so
        // the connection fails and an IOException reaches onFailure.
        failure = null;
        String gone = server.url("/y").toString();
        server.shutdown();
        params.url = gone;
        params.build().enqueue(callback);
        awaitCallback();
        assertNull(body);
        assertTrue(failure instanceof IOException);
    }
}
