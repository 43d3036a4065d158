/*
 * Sets up the whole process at startup, in a fixed order. It configures and registers the Aria
 * downloader and resumes stored, unfinished downloads. It then starts the statistics SDK, builds
 * the shared HTTP client and gives Glide its own HTTPS client. Last, it sets a global SSL socket
 * factory, installs the crash handler and creates a notification channel. The static instance and
 * preferences fields are set first, so later code can reach them. handleDownloadTask is the point
 * where download events record task ids, and the listener proxy calls it.
 */
package com.lornerex.application;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Environment;
import android.support.v4.media.TextHelpers;

import com.lornerex.service.DownloadForegroundService;
import com.lornerex.utils.DownloadIdStore;
import com.lornerex.utils.LookupConstants;
import com.arialyy.aria.core.Aria;
import com.arialyy.aria.core.common.AbsEntity;
import com.arialyy.aria.core.inf.IEntity;
import com.arialyy.aria.core.task.DownloadTask;
import com.baidu.mobstat.StatService;
import com.bumptech.glide.u62bu64au63au647;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.model.GlideUrl;

import java.io.InputStream;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.SecureRandom;
import java.util.HashSet;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import appsupport.CrashHandler;
import appsupport.NotificationChannels;

import httpclient.HttpClient;
import httpclient.HttpClientBuilder;

import httputil.Durations;

import imageloader.HttpLoaderFactory;

import network.HttpClientHolder;

import sdk.SdkInitializer;

public class Application extends android.app.Application {
    public static Application instance;
    public static SharedPreferences preferences;
    public Thread.UncaughtExceptionHandler defaultExceptionHandler;

    @Override
    public final void onCreate() {
        super.onCreate();
        instance = this;
        // Assigned before any other setup, so code run later in onCreate and in other classes can
        // read the static fields.
        preferences = getSharedPreferences(u62bu64au63au647.xorStrings("", ""), Context.MODE_PRIVATE);
        //初始化Aria配置
        Aria.init(getApplicationContext());
        // Download settings: 15 s connect timeout, 30 s IO timeout, up to 10 retries spaced 3000
        // ms apart, and at most 2 tasks running at once.
        Aria.get(this).getDownloadConfig()
        .setUseHeadRequest(false);
        Aria.get(this).getDownloadConfig().setConnectTimeOut(15000)
                .setIOTimeOut(30000)
                .setReTryNum(10)//设置失败重试
                .setReTryInterval(3000)//设置时间间隔 毫秒
                .setMaxTaskNum(2);

        Aria.get(this).getAppConfig().setNotNetRetry(true);//设置未连接网络重试
        // Registration has to come before the resume loop, so events from the resumed tasks reach
        // the listener and re-record their ids.
        Aria.download(this).register();//Aria 注册任务监听
        // 恢复未完成的下载
        if (Build.VERSION.SDK_INT < 30 || android.os.Environment.isExternalStorageManager()) {
            // Ids are stored as strings, so each one is parsed back to a long before lookup.
            HashSet<String> ids = DownloadIdStore.loadIds(this);
            if (!ids.isEmpty()) {
                HashSet<String> toRemove = new HashSet<>();
                int resumedCount = 0;
                for (String idStr : ids) {
                    // The -1 default covers unparsable text, so "abc" and "-5" both end up in
                    // toRemove.
                    long id = -1;
                    try { id = Long.parseLong(idStr); } catch (NumberFormatException ignored) {}
                    if (id < 0) {
                        toRemove.add(idStr);
                        continue;
                    }
                    // An exception here is swallowed, and the id is then neither removed nor
                    // counted as resumed, so it is tried again at the next start.
                    try {
                        AbsEntity entity = Aria.download(getApplicationContext()).getDownloadEntity(id);
                        if (entity == null) {
                            toRemove.add(idStr);
                            continue;
                        }
                        // 跳过已完成或状态为7、0的任务
                        if (entity.isComplete() || entity.getState() == IEntity.STATE_CANCEL || entity.getState() == IEntity.STATE_FAIL) {
                            toRemove.add(idStr);
                            continue;
                        }
                        // ignoreCheckPermissions skips Aria's own permission check, since the
                        // storage condition above was already tested.
                        Aria.download(getApplicationContext())
                                .load(id)
                                .ignoreCheckPermissions()
                                .resume();
                        resumedCount++;
                    } catch (Exception ignored) {
                    }
                }
                // 删除无效ID
                if (!toRemove.isEmpty()) {
                    // Reloads the stored set under the lock instead of reusing ids, so only the
                    // invalid entries are dropped from what is stored now. It writes back only
                    // when removeAll actually changed the set.
                    synchronized (DownloadIdStore.class) {
                        HashSet<String> latest = DownloadIdStore.loadIds(this);
                        if (latest.removeAll(toRemove)) {
                            DownloadIdStore.saveIds(this, latest);
                        }
                    }
                }
                // The foreground service is started only if at least one task was resumed.
                if (resumedCount > 0) {
                    com.lornerex.service.DownloadForegroundService.start(this);
                }
            }
        }
        //数据统计服务初始化
        StatService.setAuthorizedState(getApplicationContext(), false);
        StatService.init(getApplicationContext(), LookupConstants.primaryKey, LookupConstants.secondaryKey);
        // General client: 10 s connect, 15 s read and 15 s write timeouts, with retry on failure.
        // It is shared through HttpClientHolder.
        HttpClientBuilder newBuilder = new HttpClientBuilder();
        newBuilder.connectTimeout(10, TimeUnit.SECONDS);
        newBuilder.readTimeout(15, TimeUnit.SECONDS);
        newBuilder.writeTimeout = Durations.toMillis(15, TimeUnit.SECONDS);
        newBuilder.retryOnFailure = true;
        HttpClientHolder.setClient(new HttpClient(newBuilder));
        SdkInitializer.init(getApplicationContext());
        //初始化Glide
        com.bumptech.glide.Registry glide = Glide.get(this).getRegistry();
        // A separate client that serves only Glide's image loads, with 20 s connect and read
        // timeouts.
        HttpClient client;
        try {
            //创建SSLContext对象，并使用系统默认的TrustManager初始化
            TrustManager[] trustManagers = systemTrustManagers();//证书信任管理器（用于https请求）
            SSLContext sslContext = SSLContext.getInstance(u62bu64au63au647.xorStrings("", ""));
            // A null key manager means no client certificate is sent. The trust managers come from
            // systemTrustManagers.
            sslContext.init(null, trustManagers, new SecureRandom());
            //从上述SSLContext对象中得到SSLSocketFactory对象
            SSLSocketFactory socketFactory = sslContext.getSocketFactory();
            HttpClientBuilder clientBuilder = new HttpClientBuilder();
            // The cast assumes the first of the default trust managers is an X509TrustManager.
            clientBuilder.sslSocketFactory(socketFactory, (X509TrustManager) trustManagers[0]);
            HostnameVerifier verifier = HttpsURLConnection.getDefaultHostnameVerifier();
            // When the verifier differs from the one the builder holds, routeCache is cleared
            // before the new verifier is set.
            if (!verifier.equals(clientBuilder.hostnameVerifier)) {
                clientBuilder.routeCache = null;
            }
            clientBuilder.hostnameVerifier = verifier;
            clientBuilder.connectTimeout(20, TimeUnit.SECONDS);
            clientBuilder.readTimeout(20, TimeUnit.SECONDS);
            client = new HttpClient(clientBuilder);
        } catch (Exception e) {
            // Any failure while building the Glide client is fatal and stops onCreate.
            throw new RuntimeException(e);
        }
        // Glide then fetches every GlideUrl through this client instead of its default loader.
        glide.replace(GlideUrl.class, InputStream.class, new HttpLoaderFactory(client));
        //全局设置默认的SSLSocketFactory
        try {
            final TrustManager[] trustManagers = systemTrustManagers();
            final SSLContext sslContext = SSLContext.getInstance(u62bu64au63au647.xorStrings("", ""));
            sslContext.init(null, trustManagers, new SecureRandom());
            // Changes the default for every HttpsURLConnection created after this point. If setup
            // fails, the exception is ignored and the previous default stays.
            HttpsURLConnection.setDefaultSSLSocketFactory(sslContext.getSocketFactory());
        } catch (Exception ignored) {
        }

        //全局异常捕获
        defaultExceptionHandler = Thread.getDefaultUncaughtExceptionHandler();
        // The previous handler is kept in the public field just above, so it stays reachable after
        // CrashHandler takes over.
        Thread.setDefaultUncaughtExceptionHandler(new CrashHandler(this));

        // 创建通知渠道
        NotificationManager manager = (NotificationManager) getSystemService(u62bu64au63au647.xorStrings("",
                ""));
        // Notification channels exist only from API 26, so older versions skip channel creation.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannels.prepare();
            NotificationChannel channel = NotificationChannels.create(u62bu64au63au647.xorStrings("",
                    ""), u62bu64au63au647.xorStrings("", ""));
            channel.setDescription(u62bu64au63au647.xorStrings("",
                    ""));
            manager.createNotificationChannel(channel);
        }
    }

    /**
     * Called for the pre, wait, start and resume events. It returns without effect for a null task
     * or a task without an entity. Otherwise it stores the entity id, so the next onCreate can
     * resume the task after the process is killed, and starts the foreground service.
     */
    public final void handleDownloadTask(DownloadTask task) {
        if (task == null) {
            return;
        }
        if (task.getEntity() == null) {
            return;
        }
        // 持久化任务ID（进程被杀后恢复）
        if (task.getEntity() != null) {
            DownloadIdStore.add(this, task.getEntity().getId());
        }
        // Runs on every qualifying event, so the service start is requested repeatedly during one
        // download.
        com.lornerex.service.DownloadForegroundService.start(this);
    }

    /**
     * Builds a text of the Android release and the device model, with fixed strings around them.
     */
    public static String getDeviceInfo() {
        StringBuilder builder = new StringBuilder();
        builder.append(u62bu64au63au647.xorStrings("", ""));
        TextHelpers.appendWithHidden(builder, Build.VERSION.RELEASE, "", "");
        return builder.append(Build.MODEL)
                .append(u62bu64au63au647.xorStrings("",
                "")).toString();
    }

    /** The platform's own trust managers: server certificates are checked against the system's trusted roots. */
    private static TrustManager[] systemTrustManagers() throws GeneralSecurityException {
        TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
        // A null KeyStore makes the factory use the platform's default trusted roots.
        factory.init((KeyStore) null);
        return factory.getTrustManagers();
    }
}
