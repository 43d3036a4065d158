/*
 * Runs DownloadActivity under Robolectric over Aria's own store, which each test seeds through
 * task(), and checks what the rows, dialogs and menu do to the store, to the ids kept in
 * DownloadIdStore and to the files on disk. setUp must run before any seeding: it points shared
 * storage at the test's temporary folder, starts Aria and resets the DownloadEntity table so that
 * ids begin past every earlier test's ids. The screen reads the store once when it opens, so tasks
 * are seeded before open() or followed by the refresh button. Dialogs and popups exist only after
 * the main looper idles, and deletions are polled for because they finish after the click returns.
 */
package com.lornerex.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.arialyy.aria.core.Aria;
import com.arialyy.aria.core.TaskRecord;
import com.arialyy.aria.core.download.DTaskWrapper;
import com.arialyy.aria.core.download.DownloadEntity;
import com.arialyy.aria.core.inf.IEntity;
import com.arialyy.aria.core.manager.TaskWrapperManager;
import com.arialyy.aria.core.wrapper.ITaskWrapper;
import com.arialyy.aria.orm.DbEntity;
import com.lornerex.adapter.DownloadViewHolder;
import com.lornerex.utils.DownloadIdStore;
import com.rjkapp.ddfxk8.R;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import org.robolectric.shadows.ShadowWindowManagerImpl;

import java.io.File;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * The download screen's list of Aria's tasks: a row's button by the task's state, the finished file's opening
 * (asked first on a mobile network), the long press's delete, and the menu's clear all / clear with files.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DownloadTaskListTest {
    /**
     * A new folder for each test, removed after it; it serves as shared storage, so every task
     * file lives here.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /**
     * Counts setUp calls while this class stays loaded; the marker's rowid is run * 1000, so 1000
     * in the first test and 2000 in the second.
     */
    private static int run;
    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // downloads go to shared storage, whose files the FileProvider hands out
        ShadowEnvironment.setExternalStorageDirectory(folder.getRoot().toPath());
        Aria.init(app);
        // Aria's store and its cache of tasks by id outlive a test: empty the store, and start this test's ids
        // past the earlier tests' with one unlisted record (a group's part)
        DbEntity.clean(DownloadEntity.class);
        DownloadEntity mark = new DownloadEntity();
        mark.setGroupChild(true);
        mark.insert();
        // After clean the marker is the table's only row, so only it moves; SQLite gives the next
        // insert the largest rowid plus one, so the second test's first task gets 2001.
        DbEntity.exeSql("UPDATE DownloadEntity SET rowid = " + (++run * 1000));
    }

    /** A task in Aria's store in the given state, with its file and the file's record; its id is not kept yet. */
    private long task(String name, int state) throws Exception {
        File file = new File(folder.getRoot(), name);
        // Asserted true, so a name used twice within one test fails here instead of sharing a
        // file.
        assertTrue(file.createNewFile());
        DownloadEntity entity = new DownloadEntity();
        entity.setUrl("http://127.0.0.1:1/list/" + name);
        entity.setFilePath(file.getPath());
        entity.setFileName(name);
        entity.setState(state);
        // The complete flag follows the state, so only a STATE_COMPLETE task counts as a finished
        // file.
        entity.setComplete(state == IEntity.STATE_COMPLETE);
        entity.insert();
        TaskRecord record = new TaskRecord();
        record.filePath = file.getPath();
        record.fileName = name;
        record.taskType = ITaskWrapper.D_HTTP;
        record.insert();
        // insert fills in the new rowid, for example 1001 for the first task of the first test.
        return entity.getId();
    }

    private static DownloadActivity open() {
        // setup() takes the activity through create, start, resume and visible, so the rows
        // reflect the store at this moment; later inserts need the refresh button.
        return Robolectric.buildActivity(DownloadActivity.class).setup().get();
    }

    /** The rows, newest first. */
    private static DownloadViewHolder row(DownloadActivity activity, int position) {
        RecyclerView list = activity.findViewById(R.id.rv);
        // The list has no window, so it is measured unbounded and laid out at 1000 by 2000 by
        // hand; without a layout it binds no holders and the lookup returns null.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        return (DownloadViewHolder) list.findViewHolderForAdapterPosition(position);
    }

    private static int rows(DownloadActivity activity) {
        // Counts the adapter's items rather than laid-out views, so it tracks removals without
        // another layout.
        return ((RecyclerView) activity.findViewById(R.id.rv)).getAdapter().getItemCount();
    }

    private Set<String> keptIds() {
        return DownloadIdStore.loadIds(app);
    }

    private static Set<String> ids(long... ids) {
        Set<String> set = new HashSet<>();
        for (long id : ids) {
            set.add(String.valueOf(id));
        }
        return set;
    }

    private static AlertDialog latestDialog() {
        // Runs the dialog's show that the click posted, so the latest dialog is the one just
        // opened.
        shadowOf(Looper.getMainLooper()).idle();
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    /** A stopped task resumes and a running one restarts; either way its id is kept for the next start. */
    @Test
    public void rowButtonResumesOrRestarts() throws Exception {
        // Inserted in this order, the running task is newest and sits at row 0, the stopped one at
        // row 1.
        long stopped = task("a.apk", IEntity.STATE_STOP);
        long running = task("b.apk", IEntity.STATE_RUNNING);
        DownloadActivity activity = open();

        row(activity, 0).actionButton.performClick();
        // After the first click only the running task's id is kept; the second click adds the
        // stopped one's.
        assertEquals(ids(running), keptIds());
        row(activity, 1).actionButton.performClick();
        assertEquals(ids(running, stopped), keptIds());
    }

    /** A finished file opens in another app at once on Wi-Fi; on a mobile network only after confirming. */
    @Test
    public void finishedFileOpensAfterTheMobileNetworkConfirmation() throws Exception {
        task("c.apk", IEntity.STATE_COMPLETE);
        DownloadActivity activity = open();

        // Reports Wi-Fi for the active network, so the card's click opens the file without a
        // question.
        onMobileNetwork(false);
        row(activity, 0).cardView.performClick();

        Intent view = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        // The file goes out as a content URI, the form in which the FileProvider hands shared
        // storage files to another app.
        assertEquals("content", view.getData().getScheme());

        onMobileNetwork(true);
        row(activity, 0).actionButton.performClick();
        // On a cellular network the button starts nothing and shows a confirmation instead.
        assertNull(shadowOf(activity).getNextStartedActivity());
        latestDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The confirmed start carries the same URI as the Wi-Fi path, so both routes open the same
        // file.
        assertEquals(view.getData(), shadowOf(activity).getNextStartedActivity().getData());
    }

    /** A long press asks: the task alone goes (a finished file stays), or the task with its file; row and kept id go. */
    @Test
    public void longPressDeletesTheTaskAloneOrWithItsFile() throws Exception {
        long first = task("d.apk", IEntity.STATE_STOP);
        long second = task("e.apk", IEntity.STATE_COMPLETE);
        // Both ids are kept up front so each deletion can be seen leaving the set.
        DownloadIdStore.add(app, first);
        DownloadIdStore.add(app, second);
        DownloadActivity activity = open();

        // Row 0 is e.apk, the finished task; the negative button removes only its task, so its id
        // and row go while its file stays.
        row(activity, 0).cardView.performLongClick();
        latestDialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick();

        assertEquals(ids(first), keptIds());
        assertEquals(1, rows(activity));

        // d.apk is now the only row; the positive button removes it with its file, which is
        // deleted after the click returns, hence awaitGone.
        row(activity, 0).cardView.performLongClick();
        latestDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertTrue(keptIds().isEmpty());
        assertEquals(0, rows(activity));
        awaitGone(new File(folder.getRoot(), "d.apk"));
        assertTrue(new File(folder.getRoot(), "e.apk").exists());
    }

    /** The menu's two clear items ask first; then every task goes, with its file only for the second item. */
    @Test
    public void menuClearsAllTasksWithOrWithoutFiles() throws Exception {
        task("f.apk", IEntity.STATE_COMPLETE);
        // f.apk is not kept and g.apk is, so the clear must empty the kept set whichever tasks
        // were in it.
        DownloadIdStore.add(app, task("g.apk", IEntity.STATE_STOP));
        DownloadActivity activity = open();

        // Item 0 clears every task but keeps the files.
        chooseMenuItem(activity, 0);
        latestDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertTrue(keptIds().isEmpty());
        assertEquals(0, rows(activity));
        // Polls up to 100 times 20 ms apart, about 2 s, until Aria reports no tasks; the assertion
        // after the loop decides.
        for (int i = 0; i < 100 && Aria.download(app).getTaskList() != null; i++) {
            Thread.sleep(20);
        }
        assertNull(Aria.download(app).getTaskList());
        assertTrue(new File(folder.getRoot(), "f.apk").exists());

        // Inserted after the screen opened, so it is listed only once the refresh button reloads
        // from the store.
        task("h.apk", IEntity.STATE_COMPLETE);
        activity.findViewById(R.id.refresh).performClick();
        assertEquals(1, rows(activity));
        // Item 1 clears with files, so h.apk must disappear.
        chooseMenuItem(activity, 1);
        latestDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertEquals(0, rows(activity));
        awaitGone(new File(folder.getRoot(), "h.apk"));
    }

    /** Aria's cache may still hold a removed task's wrapper under the id that a new task got: the clear removes the new one. */
    @Test
    public void clearWithFilesReachesATaskUnderARemovedTasksId() throws Exception {
        DownloadEntity removed = new DownloadEntity();
        // The wrapper's entity carries i.apk's id but another URL and a file never created; cached
        // in TaskWrapperManager, it is what the cache holds under that id.
        removed.rowID = task("i.apk", IEntity.STATE_COMPLETE);
        removed.setUrl("http://127.0.0.1:1/list/removed.apk");
        removed.setFilePath(new File(folder.getRoot(), "removed.apk").getPath());
        TaskWrapperManager.getInstance().putTaskWrapper(new DTaskWrapper(removed));
        DownloadActivity activity = open();

        chooseMenuItem(activity, 1);
        latestDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // i.apk is deleted only if the clear acts on the stored task rather than on the cached
        // wrapper's entity.
        awaitGone(new File(folder.getRoot(), "i.apk"));
    }

    private static void awaitGone(File file) throws InterruptedException {
        // Up to 100 checks 20 ms apart, about 2 s; a file still present then fails the test.
        for (int i = 0; i < 100 && file.exists(); i++) {
            Thread.sleep(20);
        }
        assertFalse(file.exists());
    }

    /** Opens the menu from its button and picks an item of the popup's list. */
    private static void chooseMenuItem(DownloadActivity activity, int position) {
        activity.findViewById(R.id.menu).performClick();
        // Idles so the popup's window has been added before it is searched.
        shadowOf(Looper.getMainLooper()).idle();
        // The shadow window manager lists the views added to it in order, so the last one is the
        // popup just shown.
        List<View> windows = ((ShadowWindowManagerImpl) Shadow.extract(activity.getWindowManager())).getViews();
        ListView items = findList(windows.get(windows.size() - 1));
        // Clicks as the list itself would, with no row view and the position also passed as the
        // id.
        items.performItemClick(null, position, position);
    }

    private static ListView findList(View view) {
        // Depth-first: the first ListView found wins, and null comes back when the tree has none.
        if (view instanceof ListView) {
            return (ListView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                ListView found = findList(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private void onMobileNetwork(boolean mobile) {
        ConnectivityManager manager = app.getSystemService(ConnectivityManager.class);
        NetworkCapabilities caps = ShadowNetworkCapabilities.newInstance();
        shadowOf(caps).addTransportType(mobile ? NetworkCapabilities.TRANSPORT_CELLULAR : NetworkCapabilities.TRANSPORT_WIFI);
        // Set on the active network, so the screen's network check sees either a cellular or a
        // Wi-Fi connection.
        shadowOf(manager).setNetworkCapabilities(manager.getActiveNetwork(), caps);
    }
}
