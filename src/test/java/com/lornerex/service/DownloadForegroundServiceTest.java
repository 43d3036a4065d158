/*
 * Writes two Aria download records, one running and one complete, stores both ids, then starts the
 * download service as the app does and checks its notification and the stored ids. The running
 * record is then marked stopped, and the fake clock moves in 2-second steps to find when the
 * service stops itself.
 */
package com.lornerex.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.os.Looper;

import com.arialyy.aria.core.Aria;
import com.arialyy.aria.core.download.DownloadEntity;
import com.arialyy.aria.core.inf.IEntity;
import com.lornerex.utils.DownloadIdStore;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.time.Duration;
import java.util.Collections;

/** The download service's check: the running count on its notification, finished ids dropped, a stop once none runs. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DownloadForegroundServiceTest {

    /**
     * insert stores the record in Aria's database and gives it the id the service looks up; a
     * distinct url and path per name keep the records apart.
     */
    private static DownloadEntity task(String name, int state) {
        DownloadEntity entity = new DownloadEntity();
        entity.setUrl("http://127.0.0.1:1/service/" + name);
        entity.setFilePath("/service/" + name);
        entity.setState(state);
        entity.setComplete(state == IEntity.STATE_COMPLETE);
        entity.insert();
        return entity;
    }

    @Test
    public void showsTheRunningCountAndStopsOnceNoneRuns() {
        Application app = RuntimeEnvironment.getApplication();
        Aria.init(app);
        DownloadEntity running = task("running.apk", IEntity.STATE_RUNNING);
        DownloadIdStore.add(app, running.getId());
        DownloadIdStore.add(app, task("finished.apk", IEntity.STATE_COMPLETE).getId());

        DownloadForegroundService.start(app);
        // start only queues the intent; the service is built from that intent and given its start
        // command by hand, since Robolectric runs no started service itself.
        DownloadForegroundService service = Robolectric.buildService(DownloadForegroundService.class,
                shadowOf(app).getNextStartedService()).create().startCommand(0, 1).get();
        shadowOf(Looper.getMainLooper()).idle();
        Notification shown = shadowOf(app.getSystemService(NotificationManager.class))
                .getNotification(DownloadForegroundService.NOTIFICATION_ID);
        // Of the two stored tasks only one runs, so the text is "1", and the complete task's id is
        // dropped from the store.
        assertEquals("1", shown.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        assertEquals(Collections.singleton(String.valueOf(running.getId())), DownloadIdStore.loadIds(app));

        running.setState(IEntity.STATE_STOP);
        running.update();
        // Checks at 0, 2, 4 and 6 s see the service still running and the check at 8 s sees it
        // stopped, so it stops within that last step rather than at once.
        for (int check = 0; check < 4; check++) {
            assertFalse(shadowOf(service).isStoppedBySelf());
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        }
        assertTrue(shadowOf(service).isStoppedBySelf());
    }
}
