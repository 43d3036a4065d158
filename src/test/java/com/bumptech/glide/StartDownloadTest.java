/*
 * Robolectric tests of u62bu64au63au647.startDownload, observed only through the returned
 * ResultEntry status and the ids kept in DownloadIdStore. One test walks the refusal checks in
 * turn and confirms that none of them stores an id. The other creates a task and then repeats the
 * same call to see it resumed. Each test calls app() first so a shared-storage folder exists, and
 * setAllFilesAccess then sets the answer of the access check.
 */
package com.bumptech.glide;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AppOpsManager;
import android.app.Application;

import com.arialyy.aria.core.Aria;
import com.lornerex.utils.DownloadIdStore;
import com.lornerex.utils.DownloadStatus;
import com.lornerex.utils.ResultEntry;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class StartDownloadTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /** Environment.isExternalStorageManager() asks about the first shared-storage folder. */
    private Application app() {
        ShadowEnvironment.addExternalDir("storage");
        return RuntimeEnvironment.getApplication();
    }

    private static void setAllFilesAccess(Application app, int mode) {
        // Sets the all-files-access app op for the application's own uid and package; MODE_ERRORED
        // denies access and MODE_ALLOWED grants it.
        shadowOf(app.getSystemService(AppOpsManager.class))
                .setMode(AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE, app.getApplicationInfo().uid, app.getPackageName(), mode);
    }

    private static void assertFailure(ResultEntry result) {
        assertEquals(DownloadStatus.FAILURE, result.status);
    }

    /** Each check refuses with FAILURE: no context, no all-files access (API 30+), no address, no path, a folder that cannot be made. */
    @Test
    public void refusesWhatCannotBeDownloaded() throws Exception {
        Application app = app();
        String path = new File(folder.getRoot(), "a.apk").getPath();
        // A null context is refused even before access has been set.
        assertFailure(u62bu64au63au647.startDownload(null, "http://h/a.apk", path, null, null, null));
        // Access is denied here, so a call that is otherwise valid must fail on the access check
        // alone.
        setAllFilesAccess(app, AppOpsManager.MODE_ERRORED);
        assertFailure(u62bu64au63au647.startDownload(app, "http://h/a.apk", path, null, null, null));

        setAllFilesAccess(app, AppOpsManager.MODE_ALLOWED);
        // With access allowed, an empty address and then an empty path are each refused on their
        // own.
        assertFailure(u62bu64au63au647.startDownload(app, "", path, null, null, null));
        assertFailure(u62bu64au63au647.startDownload(app, "http://h/a.apk", "", null, null, null));
        File blocker = folder.newFile("blocker");
        // blocker is a regular file, so a folder under it cannot be created, and the download is
        // refused.
        assertFailure(u62bu64au63au647.startDownload(app, "http://h/a.apk", new File(blocker, "a.apk").getPath(), null, null, null));
        // No refused call may leave a stored id.
        assertTrue(DownloadIdStore.loadIds(app).isEmpty());
    }

    /** A new address and file make a task whose id is kept; the same address and file again resume that task. */
    @Test
    public void createsThenResumesTheSameTask() {
        Application app = app();
        setAllFilesAccess(app, AppOpsManager.MODE_ALLOWED);
        // Aria.init runs before the first call that is expected to create a task.
        Aria.init(app);
        String path = new File(folder.getRoot(), "dl/a.apk").getPath();

        ResultEntry first = u62bu64au63au647.startDownload(app, "http://127.0.0.1:1/a.apk", path, "label", null, null);
        // The missing dl folder is created by startDownload itself, as the next assertion checks.
        assertEquals(DownloadStatus.CREATED, first.status);
        assertTrue(new File(folder.getRoot(), "dl").isDirectory());
        assertEquals(1, DownloadIdStore.loadIds(app).size());

        ResultEntry again = u62bu64au63au647.startDownload(app, "http://127.0.0.1:1/a.apk", path, "label", null, null);
        // The same address and path map to the stored task, so the id count stays at 1 instead of
        // growing.
        assertEquals(DownloadStatus.RESUMED, again.status);
        assertEquals(1, DownloadIdStore.loadIds(app).size());
    }
}
