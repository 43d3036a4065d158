/*
 * Keeps the process in the foreground while Aria downloads run. A repeating check on the main
 * thread reads the download ids kept by DownloadIdStore and asks Aria for each task's state. It
 * drops ids whose tasks are over, shows the active count in the notification, and stops the
 * service after several idle checks in a row. Each start command re-enters the foreground and
 * restarts this check loop from zero.
 */
package com.lornerex.service;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;

import androidx.core.app.NotificationCompat;

import com.arialyy.aria.core.Aria;
import com.arialyy.aria.core.common.AbsEntity;
import com.arialyy.aria.core.inf.IEntity;
import com.bumptech.glide.u62bu64au63au647;
import com.lornerex.utils.DownloadIdStore;

import java.util.HashSet;

/**
 * Foreground service that keeps the process alive while Aria downloads run, with an ongoing notification.
 */
public class DownloadForegroundService extends Service {
    public static final int NOTIFICATION_ID = 10086;

    public final Handler handler = new Handler(Looper.getMainLooper());
    public int idleChecks;

    public static void start(Context context) {
        Intent intent = new Intent(context, DownloadForegroundService.class);
        // From Android 8 on, a background start must use startForegroundService. The service then
        // has to call startForeground soon after, which onStartCommand does first.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            context.startForegroundService(intent);
        } else {
            context.startService(intent);
        }
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        startForeground(NOTIFICATION_ID, buildNotification(0));
        idleChecks = 0;
        // Removing a pending run before posting keeps a repeated start from running two check
        // loops at once.
        handler.removeCallbacks(check);
        handler.post(check);
        // START_STICKY asks the system to recreate the service if it is killed, and that
        // recreation again enters the foreground and checks.
        return START_STICKY;
    }

    /**
     * Every two seconds: counts the kept ids' tasks that wait or run, and drops the ids whose task is gone,
     * finished, cancelled or failed. The notification shows the count; after four checks with none, the service stops.
     */
    private final Runnable check = new Runnable() {
        @Override
        public void run() {
            HashSet<String> ids = DownloadIdStore.loadIds(DownloadForegroundService.this);
            int activeCount = 0;
            HashSet<String> invalid = new HashSet<>();
            try {
                for (String idStr : ids) {
                    long id;
                    try {
                        id = Long.parseLong(idStr);
                    } catch (NumberFormatException e) {
                        // An id that is not a number becomes -1, is treated as having no task, and
                        // is dropped from the store.
                        id = -1;
                    }
                    AbsEntity entity = id < 0 ? null : Aria.download(getApplicationContext()).getDownloadEntity(id);
                    // Tasks in any other state, for example stopped, are neither counted nor
                    // dropped, so they keep their id but do not hold the service alive.
                    if (entity == null || entity.isComplete() || entity.getState() == IEntity.STATE_CANCEL || entity.getState() == IEntity.STATE_FAIL) {
                        invalid.add(idStr);
                    } else if (entity.getState() == IEntity.STATE_WAIT || entity.getState() == IEntity.STATE_PRE || entity.getState() == IEntity.STATE_POST_PRE || entity.getState() == IEntity.STATE_RUNNING) {
                        activeCount++;
                    }
                }
            } catch (RuntimeException e) {
                // a scan that failed counts none and drops nothing
                activeCount = 0;
                invalid.clear();
            }
            if (!invalid.isEmpty()) {
                synchronized (DownloadIdStore.class) {
                    // The set is read again under the lock just before saving, so ids added since
                    // the scan's first read are kept. removeAll is true only when something was
                    // actually removed, so unchanged sets are not rewritten.
                    HashSet<String> latest = DownloadIdStore.loadIds(DownloadForegroundService.this);
                    if (latest.removeAll(invalid)) {
                        DownloadIdStore.saveIds(DownloadForegroundService.this, latest);
                    }
                }
            }
            if (activeCount > 0) {
                idleChecks = 0;
                // The notification text is the plain count. It is only refreshed while something
                // is active, so an idle run leaves the last count shown.
                getSystemService(NotificationManager.class).notify(NOTIFICATION_ID, buildNotification(activeCount));
                handler.postDelayed(this, 2000L);
            } else if (++idleChecks < 4) {
                handler.postDelayed(this, 2000L);
            } else {
                stopSelf();
            }
        }
    };

    public Notification buildNotification(int activeCount) {
        // The channel id is computed, and the channel is expected to exist before this
        // notification is posted on Android 8 and later.
        return new NotificationCompat.Builder(this, u62bu64au63au647.xorStrings("", ""))
                .setSmallIcon(android.R.drawable.stat_sys_download)
                .setContentText(String.valueOf(activeCount))
                .setOngoing(true)
                .setOnlyAlertOnce(true)
                .setPriority(NotificationCompat.PRIORITY_LOW)
                .build();
    }

    @Override
    public void onDestroy() {
        // All pending checks are removed, so no run touches the store or notification after the
        // service is gone.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Returning null means clients cannot bind; the service is only started.
        return null;
    }
}
