/*
 * Robolectric test of AppUtils.showPermissionDialog when access is held. It points shared storage
 * at a temporary folder and sets the all-files-access app op to allowed. It then checks that the
 * job runs once, that the app's folder is created and that no dialog appears. activity() must run
 * before any storage path is read, because it is what moves the storage root.
 */
package app.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.AppOpsManager;
import android.content.Context;
import android.os.Environment;
import android.os.Process;

import androidx.appcompat.app.AppCompatActivity;

import com.rjkapp.ddfxk8.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.util.concurrent.atomic.AtomicInteger;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PermissionDialogTest {

    @Rule
    public TemporaryFolder storage = new TemporaryFolder();

    private AppCompatActivity activity() {
        // Moves the external storage root into the temporary folder, so the folders the app
        // creates there are removed after the test.
        ShadowEnvironment.setExternalStorageDirectory(storage.getRoot().toPath());
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).get();
        // Gives the bare AppCompatActivity a MaterialComponents theme so views built from it can
        // resolve their theme attributes.
        activity.setTheme(R.style.Theme_MaterialComponents_DayNight_NoActionBar);
        return activity;
    }

    private static void allFilesAccess(AppCompatActivity activity, int mode) {
        AppOpsManager appOps = (AppOpsManager) activity.getSystemService(Context.APP_OPS_SERVICE);
        // Sets the MANAGE_EXTERNAL_STORAGE app op for this uid and package, which is the state the
        // all-files-access check reads.
        shadowOf(appOps).setMode(AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE, Process.myUid(), activity.getPackageName(), mode);
    }

    @Test
    public void grantedMakesTheFoldersAndRunsTheJob() {
        AppCompatActivity activity = activity();
        allFilesAccess(activity, AppOpsManager.MODE_ALLOWED);
        AtomicInteger runs = new AtomicInteger();
        AppUtils.showPermissionDialog(activity, runs::incrementAndGet);
        // The job has already run once by the time the call returns, so when access is held it
        // runs synchronously.
        assertEquals(1, runs.get());
        // the folder names are hidden (blank), so the app's folder is the root path joined to the app's name
        File appDir = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + activity.getString(R.string.app_name));
        assertTrue(appDir.isDirectory());
        // When access is held, no dialog is created at all.
        assertEquals(null, ShadowDialog.getLatestDialog());
    }

    // The other branch (not granted: the dialog shows, the job waits) wires its second button through
    // com.lornerex.fragment.DispatchClickListener, which is not built yet (it needs MyFragment and
    // DelayedStepRunnable); its test joins once that class does.
}
