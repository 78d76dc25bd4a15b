package com.obrinex.compressvideo.util;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;

import com.obrinex.compress.video.reduce.size.R;
import com.obrinex.compressvideo.screen.trans_activity.LocalDirectionalActivity;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import unnamed.AudioAttributesHelper;
import unnamed.NotificationBuilder;

/**
 * Turns each incoming push that carries a notification payload into one local notification on a
 * high-importance channel.
 */
public final class MyFirebaseMessagingService extends FirebaseMessagingService {

    @Override
    public final void onMessageReceived(RemoteMessage remoteMessage) {
        if (remoteMessage.getNotification() != null) {
            RemoteMessage.Notification notification = remoteMessage.getNotification();
            String title = notification != null ? (String) notification.title : null;
            RemoteMessage.Notification notification2 = remoteMessage.getNotification();
            String body = notification2 != null ? (String) notification2.body : null;
            // Nothing is posted unless both title and body are non-null and non-empty, so
            // data-only pushes and blank fields are dropped.
            if (title != null && title.length() != 0 && body != null && body.length() != 0) {
                Object systemService = getSystemService("notification");
                NotificationManager notificationManager = (NotificationManager) systemService;
                // Re-creating an existing channel id does not duplicate it, so this can run on
                // every message; importance 4 is IMPORTANCE_HIGH.
                notificationManager.createNotificationChannel(new NotificationChannel("V9Compress_mess", "V9Compress", 4));
                Intent intent = new Intent(getApplicationContext(), LocalDirectionalActivity.class);
                intent.setFlags(32768);
                intent.setFlags(536870912);
                // From API 31 a PendingIntent must state its mutability: 67108864 is
                // FLAG_IMMUTABLE, and 134217728 is FLAG_UPDATE_CURRENT for older releases.
                PendingIntent activity = Build.VERSION.SDK_INT >= 31 ? PendingIntent.getActivity(getApplicationContext(), 0, intent, 67108864) : PendingIntent.getActivity(getApplicationContext(), 0, intent, 134217728);
                Uri defaultUri = RingtoneManager.getDefaultUri(2);
                NotificationBuilder notificationBuilder = new NotificationBuilder(this, "V9Compress_mess");
                Notification baseNotification = notificationBuilder.notification;
                baseNotification.icon = R.mipmap.ic_launcher;
                notificationBuilder.title = NotificationBuilder.limitCharSequenceLength(title);
                notificationBuilder.text = NotificationBuilder.limitCharSequenceLength(body);
                // Flag 16 is auto-cancel, so a tap removes the notification.
                notificationBuilder.setFlag(16, true);
                baseNotification.sound = defaultUri;
                baseNotification.audioStreamType = -1;
                baseNotification.audioAttributes = AudioAttributesHelper.build(AudioAttributesHelper.setUsage(AudioAttributesHelper.setContentType(AudioAttributesHelper.newBuilder(), 4), 5));
                notificationBuilder.contentIntent = activity;
                notificationBuilder.priority = 4;
                Notification notification3 = notificationBuilder.build();
                // The fixed id 88 makes each new push replace the previous one instead of
                // stacking.
                notificationManager.notify(88, notification3);
            }
        }
    }

    @Override
    public final void onNewToken(String str) {
    }
}
