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

import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.obrinex.compress.video.reduce.size.R;
import com.obrinex.compressvideo.screen.paywall.PaywallActivity;
import com.google.firebase.analytics.FirebaseAnalytics;

import np.NPFog;

import unnamed.BigPictureStyle;
import unnamed.NotificationBuilder;

/**
 * WorkManager job that logs a show event, then posts a sale notification that opens the paywall.
 */
public final class NotificationWorkerSalePrompt extends Worker {

    public NotificationWorkerSalePrompt(Context context, WorkerParameters workerParams) {
        super(context, workerParams);
    }

    @Override
    public final androidx.work.ListenableWorker.Result doWork() {
        Context applicationContext = getApplicationContext();
        // Logged before posting, so the count includes runs where the system suppresses the
        // notification.
        FirebaseAnalytics.getInstance(applicationContext).logEvent("Notify_Sale_Show", new Bundle());
        Object systemService = getApplicationContext().getSystemService("notification");
        NotificationManager notificationManager = (NotificationManager) systemService;
        notificationManager.createNotificationChannel(new NotificationChannel("sale_prompt", "Sale Prompt", 4));
        Intent intent = new Intent(getApplicationContext(), PaywallActivity.class);
        // These extras go to PaywallActivity; keys and values have to stay in step with what that
        // screen reads.
        intent.putExtra("EXTRA_PAYWALL_POSITION", "PREFS_TYPE_PAYWALL_NOTIFY_SALE");
        intent.putExtra("EXTRA_IAP_SCREEN", "Notify_sale");
        intent.putExtra("EXTRA_IS_FROM_NOTIFY", true);
        // FLAG_IMMUTABLE | FLAG_UPDATE_CURRENT (67108864 + 134217728): immutable as API 31
        // requires, with extras refreshed on reuse.
        PendingIntent activity = PendingIntent.getActivity(getApplicationContext(), 0, intent, 201326592);
        Bitmap decodeResource = BitmapFactory.decodeResource(getApplicationContext().getResources(), R.drawable.img_bg_noti_sale);
        BigPictureStyle bigPictureStyle = new BigPictureStyle();
        bigPictureStyle.setBigPicture(decodeResource);
        bigPictureStyle.applyDefaults();
        bigPictureStyle.applyLayout();
        NotificationBuilder notificationBuilder = new NotificationBuilder(getApplicationContext(), "sale_prompt");
        // Same id as the channel created above; a mismatch leaves the notification unshown from
        // API 26.
        notificationBuilder.channelId = "sale_prompt";
        notificationBuilder.notification.icon = R.drawable.ic_compress_notify;
        notificationBuilder.setLargeIcon(BitmapFactory.decodeResource(getApplicationContext().getResources(), R.drawable.ic_noti_large_sale));
        notificationBuilder.color = Color.parseColor("#2880F7");
        notificationBuilder.title = NotificationBuilder.limitCharSequenceLength(getApplicationContext().getString(NPFog.d(2103056109)));
        notificationBuilder.text = NotificationBuilder.limitCharSequenceLength(getApplicationContext().getString(NPFog.d(2103056113)));
        notificationBuilder.setStyle(bigPictureStyle);
        notificationBuilder.setFlag(16, true);
        // Posting again under id 3 updates the notification silently rather than alerting twice.
        notificationBuilder.onlyAlertOnce = true;
        notificationBuilder.priority = 1;
        notificationBuilder.contentIntent = activity;
        Notification notification = notificationBuilder.build();
        // Id 3 must stay distinct from 2, 5 and 88, or this notification would replace another.
        notificationManager.notify(3, notification);
        // Reports success unconditionally, so the job is never retried.
        return androidx.work.ListenableWorker.Result.success();
    }
}
