/*
 * A WorkManager job that, each time it runs, logs an analytics event and posts a fixed "render
 * remind" notification with a large picture. Tapping the notification opens TransparentActivity.
 * doWork creates the channel, builds an immutable tap intent, decodes the picture and large icon,
 * and fills a NotificationBuilder. It posts the result under id 2 and always reports success. The
 * class does not schedule itself, and the sale and storage workers follow the same steps with
 * their own channel, target, images and id.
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
import com.obrinex.compressvideo.screen.trans_activity.TransparentActivity;
import com.google.firebase.analytics.FirebaseAnalytics;

import np.NPFog;

import unnamed.BigPictureStyle;
import unnamed.NotificationBuilder;

public final class NotificationWorkerRenderRemind extends Worker {
    public NotificationWorkerRenderRemind(Context context, WorkerParameters workerParams) {
        super(context, workerParams);
    }

    @Override
    public final androidx.work.ListenableWorker.Result doWork() {
        // The event is logged before anything else, so a run is counted even if building or
        // posting the notification fails later.
        FirebaseAnalytics.getInstance(getApplicationContext()).logEvent("Notify_Render_Show", new Bundle());
        NotificationManager notificationManager = (NotificationManager) getApplicationContext().getSystemService(Context.NOTIFICATION_SERVICE);
        // This channel id must match the one given to the builder below, or on API 26 and later
        // the notification is posted to a channel that does not exist.
        notificationManager.createNotificationChannel(new NotificationChannel("render_remind", "Render Remind", NotificationManager.IMPORTANCE_HIGH));
        Intent intent = new Intent(getApplicationContext(), TransparentActivity.class);
        intent.putExtra("EXTRA_IS_FROM_NOTIFY", true);
        // A pending intent for the same target gets its extras replaced.
        PendingIntent activity = PendingIntent.getActivity(getApplicationContext(), 0, intent, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
        // decodeResource returns null if the image cannot be decoded, and the big picture is then
        // empty.
        Bitmap decodeResource = BitmapFactory.decodeResource(getApplicationContext().getResources(), R.drawable.img_bg_noti_render);
        BigPictureStyle bigPictureStyle = new BigPictureStyle();
        bigPictureStyle.setBigPicture(decodeResource);
        bigPictureStyle.applyDefaults();
        bigPictureStyle.applyLayout();
        NotificationBuilder notificationBuilder = new NotificationBuilder(getApplicationContext(), "render_remind");
        notificationBuilder.channelId = "render_remind";
        notificationBuilder.notification.icon = R.drawable.ic_compress_notify;
        notificationBuilder.setLargeIcon(BitmapFactory.decodeResource(getApplicationContext().getResources(), R.drawable.ic_process_render_notify));
        notificationBuilder.color = Color.parseColor("#2880F7");
        // The ids of the title and body strings are resolved at run time through NPFog.d rather
        // than written as R.string constants.
        notificationBuilder.title = NotificationBuilder.limitCharSequenceLength(getApplicationContext().getString(NPFog.d(2103056110)));
        notificationBuilder.text = NotificationBuilder.limitCharSequenceLength(getApplicationContext().getString(NPFog.d(2103056114)));
        notificationBuilder.setStyle(bigPictureStyle);
        notificationBuilder.setFlag(Notification.FLAG_AUTO_CANCEL, true);
        // If notification 2 is still showing when the worker runs again, the update replaces it
        // without sound or vibration.
        notificationBuilder.onlyAlertOnce = true;
        // The priority matters only before API 26; from then on the channel importance applies.
        notificationBuilder.priority = NotificationCompat.PRIORITY_HIGH;
        notificationBuilder.contentIntent = activity;
        // Id 2 differs from the 3, 5 and 88 used elsewhere, so each kind of notification replaces
        // only its own earlier copy.
        notificationManager.notify(2, notificationBuilder.build());
        // Success is returned on every path that reaches here, so WorkManager never retries this
        // job.
        return androidx.work.ListenableWorker.Result.success();
    }
}
