/*
 * Keeps one ongoing, low-importance notification under a fixed id. Each DownUpdateRemoteViews call
 * replaces it with the given views, and CancelNoticeDownload removes it. The constructor creates
 * the channel on Android O and later, before any notify can use it.
 */
package com.dalvotix.cloud.freshstore.util.foodhundred.download;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;
import android.widget.RemoteViews;

import androidx.core.app.NotificationCompat;

/**
 * The notification of a running download; its content is the caller's RemoteViews.
 */
public class InterNotice {
    private static final String CHANNEL_ID = "download";
    /**
     * One fixed id, so every update replaces the same notification instead of adding another.
     */
    private static final int NOTICE_ID = 0x3001;

    private final Context context;
    private final NotificationManager manager;
    private final String title;

    public InterNotice(Context context, String title) {
        // The application context is kept, so this object holds no Activity.
        this.context = context.getApplicationContext();
        this.title = title;
        this.manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // Channels exist only from API 26. Creating an existing channel id again does not reset
        // it, so each new instance may call this.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && manager != null) {
            manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID, "下载", NotificationManager.IMPORTANCE_LOW));
        }
    }

    /**
     * Shows or updates the notification with the views.
     */
    public void DownUpdateRemoteViews(RemoteViews views) {
        // Without the service, updates and cancel do nothing instead of throwing.
        if (manager == null) {
            return;
        }
        // setOnlyAlertOnce stops each progress update from sounding again. setOngoing keeps the
        // user from swiping it away until it is cancelled.
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, CHANNEL_ID)
                .setSmallIcon(android.R.drawable.stat_sys_download)
                .setContentTitle(title)
                .setCustomContentView(views)
                .setOnlyAlertOnce(true)
                .setOngoing(true);
        manager.notify(NOTICE_ID, builder.build());
    }

    public void CancelNoticeDownload() {
        if (manager != null) {
            manager.cancel(NOTICE_ID);
        }
    }
}
