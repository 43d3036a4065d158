/*
 * Runs AppDetailsActivity2 under Robolectric with the ApiServer rule. Open installs a dispatcher
 * for the details and related-apps requests, builds the screen, waits for both requests and pumps
 * the main looper. Tests then follow the download button through the line choice into the outside
 * browser or Aria's built-in download and DownloadActivity, drive Aria's listener proxy by hand,
 * toggle the favourite, open a related row and fire the web view's download. Aria, its task queue
 * and FileProvider keep static state between tests, so several tests initialise or clear it first.
 */
package com.lornerex.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AppOpsManager;
import android.app.Application;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.arialyy.aria.core.Aria;
import com.arialyy.aria.core.download.DTaskWrapper;
import com.arialyy.aria.core.download.DownloadEntity;
import com.arialyy.aria.core.queue.DTaskQueue;
import com.arialyy.aria.core.task.DownloadTask;
import com.lornerex.adapter.FavoritesAdapter;
import com.lornerex.databinding.ActivityAppDetailsBinding;
import com.rjkapp.ddfxk8.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowStatFs;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.TimeUnit;

import config.Urls;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.RecordedRequest;
import okio.Buffer;
import util.NetworkUtil;

/**
 * The own-API app details against MockWebServer: the screen asks for the details, shows them and offers the
 * download lines; a line's three ways on. Every extra sits under the hidden (blank) key, so one extra fills them
 * all. The choice's first button checks the address against two hidden (blank) texts, which every address holds:
 * it always offers the built-in download, and the in-app browser's branch is never taken. Copying the link asks
 * for a system service under a hidden (blank) name, which answers null, so that button is not played here.
 * The screen also asks for the related apps: the details go by the id in the query, the related apps by the
 * sort in the path, so the server tells the two apart by the query.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AppDetailsTest {
    @Rule
    public final ApiServer api = new ApiServer();

    private static final String DETAILS = "{\"success\":true,\"data\":{\"name\":\"Notes\",\"size\":\"5 MB\","
            + "\"fileType\":\"apk\",\"description\":\"A note app\",\"createTime\":\"2020-01-02\",\"downloadUrls\":["
            + "{\"label\":\"Line 1\",\"url\":\"http://127.0.0.1:1/a.apk\"},{\"label\":\"Line 2\",\"url\":\"http://127.0.0.1:1/b.apk\"}]}}";

    private AppDetailsActivity2 open(Intent intent, String answer) throws Exception {
        // Related apps get a refused answer by default, so only the details fill the screen.
        return open(intent, answer, "{\"success\":false}");
    }

    private AppDetailsActivity2 open(Intent intent, String details, String related) throws Exception {
        api.server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                // The details request is the root with a query, so its path starts with "/?",
                // while the related request puts the sort in the path and so gets the other
                // answer.
                return new MockResponse().setBody(request.getPath().startsWith("/?") ? details : related);
            }
        });
        // setup runs create, start, resume and the first layout, which is when both requests go
        // out.
        AppDetailsActivity2 screen = Robolectric.buildActivity(AppDetailsActivity2.class, intent).setup().get();
        // Two takes wait for both requests, in either order, before the looper is pumped for their
        // answers.
        api.server.takeRequest(5, TimeUnit.SECONDS);
        api.server.takeRequest(5, TimeUnit.SECONDS);
        // 300 ms lets the OkHttp callbacks post to the main thread and run there.
        ApiServer.awaitMainLooper(300);
        return screen;
    }

    /** The download button's choice of lines, with the given line checked and confirmed. */
    private static Dialog chooseLine(AppDetailsActivity2 screen, int line) {
        // Idling first lets any earlier posted task finish before the dialog is opened.
        shadowOf(Looper.getMainLooper()).idle();
        AppDetailsActivity2.getBinding(screen).download.performClick();
        AlertDialog lines = (AlertDialog) ShadowDialog.getLatestDialog();
        // Checking an item this way does not dismiss the dialog; the positive button then acts on
        // the checked position.
        lines.getListView().setItemChecked(line, true);
        lines.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The dialog shown after confirming is the three-way choice whose button1 and button2 the
        // tests click.
        return ShadowDialog.getLatestDialog();
    }

    private static void setAllFilesAccess(Application app, int mode) {
        // The built-in download checks the app-op for all-files access: MODE_ERRORED refuses it
        // and MODE_ALLOWED grants it.
        shadowOf(app.getSystemService(AppOpsManager.class))
                .setMode(AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE, app.getApplicationInfo().uid, app.getPackageName(), mode);
    }

    @Test
    public void detailsAreAskedForShownAndTheirDownloadLinesOffered() throws Exception {
        AppDetailsActivity2 screen = open(new Intent(), DETAILS);
        ActivityAppDetailsBinding binding = AppDetailsActivity2.getBinding(screen);
        assertEquals("Notes", binding.name.getText().toString());
        assertEquals("5 MB", binding.info2.getText().toString());
        assertEquals("A note app", binding.text.getText().toString());
        assertEquals("2020-01-02", binding.info3.getText().toString());
        assertEquals("the size between two hidden texts", "5 MB", binding.download.getText().toString());
        // The loading dialog is static in NetworkUtil, and a successful answer dismisses it.
        assertFalse(NetworkUtil.loadingDialog.isShowing());

        binding.download.performClick();
        AlertDialog lines = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(2, lines.getListView().getCount());
        assertEquals("Line 2", lines.getListView().getItemAtPosition(1));
        lines.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertSame("nothing checked: nothing goes on", lines, ShadowDialog.getLatestDialog());
    }

    @Test
    public void theRowsValuesAreKeptAndOnlyASuccessIsShown() throws Exception {
        // One blank-key extra fills the name, size and date, and those given values win over the
        // server's; the description comes only from the answer.
        AppDetailsActivity2 given = open(new Intent().putExtra("", "Given"), DETAILS);
        ActivityAppDetailsBinding binding = AppDetailsActivity2.getBinding(given);
        assertEquals("Given", binding.name.getText().toString());
        assertEquals("Given", binding.info2.getText().toString());
        assertEquals("Given", binding.info3.getText().toString());
        assertEquals("A note app", binding.text.getText().toString());

        // A success of false leaves the fields empty even though data carries a name.
        AppDetailsActivity2 refused = open(new Intent(), "{\"success\":false,\"data\":{\"name\":\"Notes\"}}");
        assertEquals("", AppDetailsActivity2.getBinding(refused).name.getText().toString());
        assertTrue("the loading dialog stays", NetworkUtil.loadingDialog.isShowing());
    }

    @Test
    public void aLineOpensOutsideOrDownloadsInTheApp() throws Exception {
        AppDetailsActivity2 screen = open(new Intent(), DETAILS);
        // Line index 1 is checked, so the address is b.apk; the started intent has no component,
        // so it goes to whatever app handles the address.
        chooseLine(screen, 1).findViewById(R.id.button2).performClick();
        Intent outside = shadowOf(screen).getNextStartedActivity();
        assertEquals("http://127.0.0.1:1/b.apk", outside.getDataString());
        assertNull(outside.getComponent());

        // without all-files access the download is refused and says so
        Application app = RuntimeEnvironment.getApplication();
        // Gives Robolectric an external storage directory for the download to target.
        ShadowEnvironment.addExternalDir("storage");
        setAllFilesAccess(app, AppOpsManager.MODE_ERRORED);
        // button1 is the built-in download, and its confirmation dialog's positive button starts
        // it.
        chooseLine(screen, 0).findViewById(R.id.button1).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // One toast and no started activity show that the refused download stops before
        // DownloadActivity.
        assertEquals(1, ShadowToast.shownToastCount());
        assertNull(shadowOf(screen).getNextStartedActivity());

        setAllFilesAccess(app, AppOpsManager.MODE_ALLOWED);
        // Aria has to be initialised with the application before a download can be queued.
        Aria.init(app);
        chooseLine(screen, 0).findViewById(R.id.button1).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(DownloadActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }

    /**
     * The built-in download against a file server: the file lands in the app's folder on shared storage, and the button
     * shows the finished (hidden, blank) text. The server answers Aria's range requests as a file server does: Aria gives
     * up at once on an answer without a content type, and deletes the finished file after a whole-file answer to its
     * range request (its check compares with a length it never records then). Robolectric's disk reports no room unless told.
     */
    @Test
    public void theBuiltInDownloadEndsWithTheFileOnDiskAndShowsItFinished() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ShadowEnvironment.addExternalDir("storage");
        // Registers 1000 total, free and available blocks for external storage, so the download's
        // space check finds room for the 3000-byte file.
        ShadowStatFs.registerStats(Environment.getExternalStorageDirectory(), 1000, 1000, 1000);
        setAllFilesAccess(app, AppOpsManager.MODE_ALLOWED);
        Aria.init(app);
        // downloads that earlier tests set going against no server retry and hold Aria's two places: they go first
        DTaskQueue queue = DTaskQueue.getInstance();
        for (DownloadEntity left : queue.getRunningTask(DownloadEntity.class)) {
            queue.cancelTask(queue.getTask(left.getKey()));
        }
        byte[] apk = new byte[3000];
        // A fixed seed gives the same 3000 bytes on every run, so a mismatch on disk points at the
        // download and not at chance.
        new Random(17).nextBytes(apk);
        AppDetailsActivity2 screen = open(new Intent(), DETAILS.replace("http://127.0.0.1:1/a.apk", api.server.url("/a.apk").toString()));
        // Replaces the dispatcher after the page has loaded, so every later request, the range
        // requests included, gets the whole file as a 206 with type and range headers.
        api.server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                // Content-Range 0-2999/3000 matches the 3000-byte body, so the length Aria reads
                // equals what it receives.
                return new MockResponse().setResponseCode(206).setHeader("Content-Type", "application/vnd.android.package-archive")
                        .setHeader("Content-Range", "bytes 0-2999/3000").setBody(new Buffer().write(apk));
            }
        });

        chooseLine(screen, 0).findViewById(R.id.button1).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ActivityAppDetailsBinding binding = AppDetailsActivity2.getBinding(screen);
        // The finished text is blank, so an emptied button marks the end; await gives up after
        // about ten seconds and leaves the asserts below to fail.
        ApiServer.await(() -> binding.download.getText().length() == 0);

        assertEquals("", binding.download.getText().toString());
        // The file is saved under external storage, in a folder named by the app_name string, with
        // the shown name Notes as its file name.
        File saved = new File(new File(Environment.getExternalStorageDirectory(), screen.getString(R.string.app_name)), "Notes");
        assertTrue(Arrays.equals(apk, Files.readAllBytes(saved.toPath())));
    }

    /** Aria's calls through the screen's listener proxy: the percent on the button while it runs; when done, the button opens the file. */
    @Test
    public void theDownloadsProgressShowsOnTheButtonAndTheFinishedFileOpens() throws Exception {
        AppDetailsActivity2 screen = open(new Intent(), DETAILS);
        Aria.init(RuntimeEnvironment.getApplication());
        DownloadEntity entity = new DownloadEntity();
        entity.setUrl("http://127.0.0.1:1/a.apk");
        // The entity carries 42 percent and a path under the files directory; no request is made
        // for it.
        entity.setFilePath(new File(screen.getFilesDir(), "a.apk").getPath());
        entity.setPercent(42);
        DownloadTask task = new DownloadTask.Builder(new DTaskWrapper(entity)).build();
        AppDetailsActivity2$$DownloadListenerProxy proxy = new AppDetailsActivity2$$DownloadListenerProxy();
        // The proxy forwards Aria's task callbacks to the screen given to setListener.
        proxy.setListener(screen);

        proxy.onTaskRunning(task);
        ActivityAppDetailsBinding binding = AppDetailsActivity2.getBinding(screen);
        assertEquals("42 between two hidden texts", "42", binding.download.getText().toString());

        // After completion the button's click opens the file instead of starting a download.
        proxy.onTaskComplete(task);
        // FileProvider keeps the folders of the first test that asked it, in a static map: let it read this test's
        Field roots = FileProvider.class.getDeclaredField("sCache");
        roots.setAccessible(true);
        ((Map<?, ?>) roots.get(null)).clear();
        binding.download.performClick();
        Intent view = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        // The content scheme shows the file is handed on through FileProvider and not as a file
        // URI.
        assertEquals("content", view.getData().getScheme());
    }

    /** The heart adds the app to the favourites list and takes it away again; reopened, the screen shows it as a favourite. */
    @Test
    public void theHeartAddsTheAppToTheFavouritesAndRemovesIt() throws Exception {
        // The id 7 under the blank key is the value the favourite stores.
        Intent row = new Intent().putExtra("", "7");
        AppDetailsActivity2 screen = open(row, DETAILS);
        // The heart's alpha shows the favourite state: it rises when the app is added and returns
        // to exactly this value when removed.
        float off = AppDetailsActivity2.getBinding(screen).loveIcon.getAlpha();
        AppDetailsActivity2.getBinding(screen).favorites.performClick();
        assertTrue(AppDetailsActivity2.getBinding(screen).loveIcon.getAlpha() > off);

        // FavoritesActivity reads the saved favourites when it is set up.
        ActivityController<FavoritesActivity> favourites = Robolectric.buildActivity(FavoritesActivity.class).setup();
        RecyclerView list = favourites.get().findViewById(R.id.rv);
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals("the id, read back under the hidden key", "7", ((FavoritesAdapter) list.getAdapter()).getData().get(0).get(""));

        // A second screen for the same row reads the saved favourite when it opens.
        ActivityAppDetailsBinding reopened = AppDetailsActivity2.getBinding(open(row, DETAILS));
        assertTrue(reopened.loveIcon.getAlpha() > off);
        reopened.favorites.performClick();
        assertEquals(off, reopened.loveIcon.getAlpha(), 0f);
        // Pausing and resuming makes the list read the favourites again, and they are now empty.
        favourites.pause().resume();
        assertEquals(0, list.getAdapter().getItemCount());
    }

    /** The related apps of the app's sort are listed; a row opens its own details. */
    @Test
    public void relatedAppsAreListedAndOpenTheirDetails() throws Exception {
        // The related answer holds one app, id 8, in sort 3, the same sort the blank-key extra
        // gives.
        AppDetailsActivity2 screen = open(new Intent().putExtra("", "3"), DETAILS,
                "{\"success\":true,\"data\":[{\"id\":8,\"sortId\":3,\"name\":\"Other\"}]}");
        RecyclerView related = AppDetailsActivity2.getBinding(screen).rv;
        // The list is measured and laid out by hand because the screen is not drawn, so the first
        // row gets a view holder.
        related.measure(0, 0);
        related.layout(0, 0, 1000, 1000);
        View row = related.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("Other", ((TextView) row.findViewById(R.id.txt1)).getText().toString());

        row.performClick();
        Intent details = shadowOf(screen).getNextStartedActivity();
        assertEquals(AppDetailsActivity2.class.getName(), details.getComponent().getClassName());
    }

    /** The web part loads the app's page; a download the page starts is a built-in download, named by the shown name. */
    @Test
    public void theWebPartLoadsAndItsDownloadReachesTheDownloadList() throws Exception {
        AppDetailsActivity2 screen = open(new Intent().putExtra("", "7"), DETAILS);
        WebView web = AppDetailsActivity2.getBinding(screen).webview;
        // The web view loads the base URL with the id appended, so with 7 the expected URL is the
        // server root plus "7".
        assertEquals(Urls.baseUrl + "7", shadowOf(web).getLastLoadedUrl());

        Application app = RuntimeEnvironment.getApplication();
        ShadowEnvironment.addExternalDir("storage");
        setAllFilesAccess(app, AppOpsManager.MODE_ALLOWED);
        Aria.init(app);
        // Calling the listener the web view holds acts as the page starting a 1024-byte download
        // of c.apk.
        shadowOf(web).getDownloadListener().onDownloadStart("http://127.0.0.1:1/c.apk", "agent", "", "application/octet-stream", 1024);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(DownloadActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        DownloadEntity task = Aria.download(app).getDownloadEntity("http://127.0.0.1:1/c.apk").get(0);
        // The path ends in /7 because the blank-key extra is also the shown name, and the file is
        // named after it.
        assertTrue(task.getFilePath(), task.getFilePath().endsWith("/7"));
    }
}
