/*
 * Turns each incoming push message that carries a notification payload into a local notification.
 * onMessageReceived reads the title and body from that payload and keeps the message only if both
 * have text. It then makes sure a high-importance channel exists and posts a notification that
 * opens LocalDirectionalActivity when tapped. onNewToken leaves its token unused.
 */
package com.obrinex.compressvideo.util;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.media.AudioAttributes;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;

import com.obrinex.compress.video.reduce.size.R;
import com.obrinex.compressvideo.screen.trans_activity.LocalDirectionalActivity;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import unnamed.AudioAttributesHelper;
import unnamed.NotificationBuilder;

public final class MyFirebaseMessagingService extends FirebaseMessagingService {

    /**
     * Runs once for each delivered message; the system may display messages with a notification
     * payload itself while the app is in the background, without calling this method.
     */
    @Override
    public final void onMessageReceived(RemoteMessage remoteMessage) {
        // A data-only message has no notification payload, so it produces nothing here.
        if (remoteMessage.getNotification() != null) {
            RemoteMessage.Notification notification = remoteMessage.getNotification();
            String title = notification != null ? notification.title : null;
            RemoteMessage.Notification notification2 = remoteMessage.getNotification();
            String body = notification2 != null ? notification2.body : null;
            // Both strings must be non-null and non-empty, so a message with a title but an empty
            // body is dropped without any notification.
            if (title != null && title.length() != 0 && body != null && body.length() != 0) {
                NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
                // Re-creating an existing channel id does not duplicate it, so this can run on
                // every message.
                notificationManager.createNotificationChannel(new NotificationChannel("V9Compress_mess", "V9Compress", NotificationManager.IMPORTANCE_HIGH));
                Intent intent = new Intent(getApplicationContext(), LocalDirectionalActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                // From API 31 a PendingIntent must state its mutability.
                PendingIntent activity = Build.VERSION.SDK_INT >= Build.VERSION_CODES.S ? PendingIntent.getActivity(getApplicationContext(), 0, intent, PendingIntent.FLAG_IMMUTABLE) : PendingIntent.getActivity(getApplicationContext(), 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
                Uri defaultUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
                NotificationBuilder notificationBuilder = new NotificationBuilder(this, "V9Compress_mess");
                Notification baseNotification = notificationBuilder.notification;
                baseNotification.icon = R.mipmap.ic_launcher;
                notificationBuilder.title = NotificationBuilder.limitCharSequenceLength(title);
                notificationBuilder.text = NotificationBuilder.limitCharSequenceLength(body);
                notificationBuilder.setFlag(Notification.FLAG_AUTO_CANCEL, true);
                // From API 26 the channel's sound settings take effect rather than these three
                // fields, which matter only on older versions.
                baseNotification.sound = defaultUri;
                baseNotification.audioStreamType = Notification.STREAM_DEFAULT;
                baseNotification.audioAttributes = AudioAttributesHelper.build(AudioAttributesHelper.setUsage(AudioAttributesHelper.setContentType(AudioAttributesHelper.newBuilder(), AudioAttributes.CONTENT_TYPE_SONIFICATION), AudioAttributes.USAGE_NOTIFICATION));
                notificationBuilder.contentIntent = activity;
                notificationBuilder.priority = 4;
                // The fixed id 88 means a newer message replaces the one still shown instead of
                // stacking beside it.
                notificationManager.notify(88, notificationBuilder.build());
            }
        }
    }

    /**
     * The refreshed registration token is ignored, so nothing in this class stores or sends it.
     */
    @Override
    public final void onNewToken(String str) {
    }
}
