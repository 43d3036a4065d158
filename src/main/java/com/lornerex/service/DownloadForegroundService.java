package com.lornerex.service;

import android.app.Notification;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;

import androidx.core.app.NotificationCompat;

import com.bumptech.glide.u62bu64au63au647;

/** Foreground service that keeps the process alive while Aria downloads run, with an ongoing notification. */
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
        return START_STICKY;
    }

    public Notification buildNotification(int activeCount) {
        return new NotificationCompat.Builder(this, u62bu64au63au647.ﺙلﺩج("", ""))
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
