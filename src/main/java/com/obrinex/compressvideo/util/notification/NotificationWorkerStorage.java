/*
 * A WorkManager job that logs an analytics event and posts a "storage warning" notification with a
 * large picture. Tapping it opens ListVideoActivity with an integer extra and the
 * notification-origin flag. doWork itself reads no storage figures and posts every time it runs.
 * The steps match the other workers: create the channel, make an immutable pending intent, decode
 * the images, fill the builder, and post under id 5.
 */
package com.obrinex.compressvideo.util.notification;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Bundle;

import androidx.core.app.NotificationCompat;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.obrinex.compress.video.reduce.size.R;
import com.obrinex.compressvideo.screen.listvideo.ListVideoActivity;
import com.google.firebase.analytics.FirebaseAnalytics;

import np.NPFog;

import unnamed.BigPictureStyle;
import unnamed.NotificationBuilder;

public final class NotificationWorkerStorage extends Worker {

    public NotificationWorkerStorage(Context context, WorkerParameters workerParams) {
        super(context, workerParams);
    }

    @Override
    public final androidx.work.ListenableWorker.Result doWork() {
        // Logging first means the event fires even if a later step throws before the notification
        // is posted.
        FirebaseAnalytics.getInstance(getApplicationContext()).logEvent("Notify_Storage_Show", new Bundle());
        NotificationManager notificationManager = (NotificationManager) getApplicationContext().getSystemService(Context.NOTIFICATION_SERVICE);
        notificationManager.createNotificationChannel(new NotificationChannel("storage_warning", "Storage warning", NotificationManager.IMPORTANCE_HIGH));
        // The integer 1 under EXTRA_VALUE_EDIT is passed unchanged, and ListVideoActivity decides
        // what it means.
        Intent intent = new Intent(getApplicationContext(), ListVideoActivity.class);
        intent.putExtra("EXTRA_VALUE_EDIT", 1);
        intent.putExtra("EXTRA_IS_FROM_NOTIFY", true);
        // A pending intent that already exists takes the new extras.
        PendingIntent activity = PendingIntent.getActivity(getApplicationContext(), 0, intent, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
        // The expanded-view picture; if decoding fails the style gets a null bitmap.
        Bitmap decodeResource = BitmapFactory.decodeResource(getApplicationContext().getResources(), R.drawable.img_bg_noti_storage);
        BigPictureStyle bigPictureStyle = new BigPictureStyle();
        bigPictureStyle.setBigPicture(decodeResource);
        bigPictureStyle.applyDefaults();
        bigPictureStyle.applyLayout();
        NotificationBuilder notificationBuilder = new NotificationBuilder(getApplicationContext(), "storage_warning");
        // Must equal the channel id created above so the notification is routed to that channel on
        // API 26 and later.
        notificationBuilder.channelId = "storage_warning";
        notificationBuilder.notification.icon = R.drawable.ic_compress_notify;
        notificationBuilder.setLargeIcon(BitmapFactory.decodeResource(getApplicationContext().getResources(), R.drawable.ic_noti_large_storage));
        notificationBuilder.color = Color.parseColor("#2880F7");
        notificationBuilder.title = NotificationBuilder.limitCharSequenceLength(getApplicationContext().getString(NPFog.d(2103056108)));
        notificationBuilder.text = NotificationBuilder.limitCharSequenceLength(getApplicationContext().getString(NPFog.d(2103056112)));
        notificationBuilder.setStyle(bigPictureStyle);
        notificationBuilder.setFlag(Notification.FLAG_AUTO_CANCEL, true);
        // If notification 5 is already showing, the replacement does not alert a second time.
        notificationBuilder.onlyAlertOnce = true;
        notificationBuilder.priority = NotificationCompat.PRIORITY_HIGH;
        notificationBuilder.contentIntent = activity;
        // Id 5 keeps this warning separate from the render and sale notifications, so only a
        // previous storage warning is replaced.
        notificationManager.notify(5, notificationBuilder.build());
        return androidx.work.ListenableWorker.Result.success();
    }
}
