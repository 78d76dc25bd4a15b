/*
 * A WorkManager job that logs an analytics event and posts the sale-prompt notification. Tapping
 * it opens PaywallActivity with extras that name the paywall position, the in-app purchase screen
 * label and the notification origin. doWork ensures the sale_prompt channel exists, then wraps the
 * intent in an immutable PendingIntent. It decodes the big picture and large icon and posts the
 * built notification under id 3. The result is always success.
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
import com.obrinex.compressvideo.screen.paywall.PaywallActivity;
import com.google.firebase.analytics.FirebaseAnalytics;

import np.NPFog;

import unnamed.BigPictureStyle;
import unnamed.NotificationBuilder;

public final class NotificationWorkerSalePrompt extends Worker {

    public NotificationWorkerSalePrompt(Context context, WorkerParameters workerParams) {
        super(context, workerParams);
    }

    @Override
    public final androidx.work.ListenableWorker.Result doWork() {
        // Logged at the very start, so the count includes runs whose posting step later throws.
        FirebaseAnalytics.getInstance(getApplicationContext()).logEvent("Notify_Sale_Show", new Bundle());
        NotificationManager notificationManager = (NotificationManager) getApplicationContext().getSystemService(Context.NOTIFICATION_SERVICE);
        notificationManager.createNotificationChannel(new NotificationChannel("sale_prompt", "Sale Prompt", NotificationManager.IMPORTANCE_HIGH));
        // Each worker uses request code 0, but the target activity differs, so their pending
        // intents are distinct and do not overwrite each other's extras.
        Intent intent = new Intent(getApplicationContext(), PaywallActivity.class);
        // All three extras are constants, so every run produces an identical intent.
        intent.putExtra("EXTRA_PAYWALL_POSITION", "PREFS_TYPE_PAYWALL_NOTIFY_SALE");
        intent.putExtra("EXTRA_IAP_SCREEN", "Notify_sale");
        intent.putExtra("EXTRA_IS_FROM_NOTIFY", true);
        // Immutable as API 31 requires, with extras refreshed on reuse.
        PendingIntent activity = PendingIntent.getActivity(getApplicationContext(), 0, intent, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
        // The wide background image for the expanded view; decodeResource returns null if the
        // resource cannot be decoded.
        Bitmap decodeResource = BitmapFactory.decodeResource(getApplicationContext().getResources(), R.drawable.img_bg_noti_sale);
        BigPictureStyle bigPictureStyle = new BigPictureStyle();
        bigPictureStyle.setBigPicture(decodeResource);
        bigPictureStyle.applyDefaults();
        bigPictureStyle.applyLayout();
        NotificationBuilder notificationBuilder = new NotificationBuilder(getApplicationContext(), "sale_prompt");
        // The channel id repeats the one passed to the constructor and matches the channel created
        // above.
        notificationBuilder.channelId = "sale_prompt";
        notificationBuilder.notification.icon = R.drawable.ic_compress_notify;
        notificationBuilder.setLargeIcon(BitmapFactory.decodeResource(getApplicationContext().getResources(), R.drawable.ic_noti_large_sale));
        notificationBuilder.color = Color.parseColor("#2880F7");
        notificationBuilder.title = NotificationBuilder.limitCharSequenceLength(getApplicationContext().getString(NPFog.d(2103056109)));
        notificationBuilder.text = NotificationBuilder.limitCharSequenceLength(getApplicationContext().getString(NPFog.d(2103056113)));
        notificationBuilder.setStyle(bigPictureStyle);
        // Auto-cancel removes the notification once the user taps it.
        notificationBuilder.setFlag(Notification.FLAG_AUTO_CANCEL, true);
        // A repeat run while notification 3 is still showing updates it silently instead of
        // alerting again.
        notificationBuilder.onlyAlertOnce = true;
        notificationBuilder.priority = NotificationCompat.PRIORITY_HIGH;
        notificationBuilder.contentIntent = activity;
        // Id 3 is reserved for this prompt, so a new run replaces a sale notification that is
        // still showing.
        notificationManager.notify(3, notificationBuilder.build());
        // Returns success without checking the outcome of notify, so WorkManager does not retry.
        return androidx.work.ListenableWorker.Result.success();
    }
}
