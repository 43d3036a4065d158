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
import com.bumptech.glide.u62bu64au63au647;
import com.lornerex.utils.DownloadIdStore;

import java.util.HashSet;

/**
 * Foreground service that keeps the process alive while Aria downloads run, with an ongoing notification. Its check
 * was TaskDispatcher's case 16 (that file stays out of the build): written here from that case's lines.
 */
public class DownloadForegroundService extends Service {
    public static final int NOTIFICATION_ID = 10086;

    public final Handler handler = new Handler(Looper.getMainLooper());
    public int progress;

    public static void start2(Context context) {
        Intent intent = new Intent(context, DownloadForegroundService.class);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            context.startForegroundService(intent);
        } else {
            context.startService(intent);
        }
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        startForeground(NOTIFICATION_ID, buildNotification(0));
        progress = 0;
        handler.removeCallbacks(check);
        handler.post(check);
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
                        id = -1;
                    }
                    AbsEntity entity = id < 0 ? null : Aria.download(getApplicationContext()).getDownloadEntity(id);
                    if (entity == null || entity.isComplete() || entity.getState() == 7 || entity.getState() == 0) {
                        invalid.add(idStr);
                    } else if (entity.getState() == 3 || entity.getState() == 5 || entity.getState() == 6 || entity.getState() == 4) {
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
                    HashSet<String> latest = DownloadIdStore.loadIds(DownloadForegroundService.this);
                    if (latest.removeAll(invalid)) {
                        DownloadIdStore.saveIds(DownloadForegroundService.this, latest);
                    }
                }
            }
            if (activeCount > 0) {
                progress = 0;
                getSystemService(NotificationManager.class).notify(NOTIFICATION_ID, buildNotification(activeCount));
                handler.postDelayed(this, 2000L);
            } else if (++progress < 4) {
                handler.postDelayed(this, 2000L);
            } else {
                stopSelf();
            }
        }
    };

    public Notification buildNotification(int activeCount) {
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
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
