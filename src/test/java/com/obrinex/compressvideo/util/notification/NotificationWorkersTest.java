/*
 * Drives the scheduled notification workers through WorkManager's test setup. run() marks a work's
 * delay as met, requires that it succeeded, and returns its notification after checking the
 * channel. tap() fires that notification and checks the activity it starts and the from-notify
 * flag. The three tests cover three cases. The start screen schedules the sale prompt, which leads
 * to the paywall. The render reminder goes through the transparent screen to the start screen. The
 * storage warning opens the video list in compress mode.
 */
package com.obrinex.compressvideo.util.notification;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.os.Looper;

import androidx.test.core.app.ApplicationProvider;
import androidx.work.Configuration;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;
import androidx.work.testing.SynchronousExecutor;
import androidx.work.testing.WorkManagerTestInitHelper;

import com.obrinex.compressvideo.screen.listvideo.ListVideoActivity;
import com.obrinex.compressvideo.screen.paywall.PaywallActivity;
import com.obrinex.compressvideo.screen.start.StartActivity;
import com.obrinex.compressvideo.screen.trans_activity.TransparentActivity;

import java.util.List;
import java.util.UUID;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Job 22: the scheduled notifications, each run by WorkManager's test driver, then tapped. */
@RunWith(RobolectricTestRunner.class)
public class NotificationWorkersTest {
    private Application app;

    @Before
    public void setUp() {
        app = ApplicationProvider.getApplicationContext();
        // With a SynchronousExecutor, work runs on the calling thread, so the state read right
        // after setInitialDelayMet is already final.
        WorkManagerTestInitHelper.initializeTestWorkManager(app,
                new Configuration.Builder().setExecutor(new SynchronousExecutor()).build());
    }

    /** Runs the work when its delay is over; returns the notification posted under id. */
    private Notification run(UUID work, int id, String channel) throws Exception {
        WorkManagerTestInitHelper.getTestDriver(app).setInitialDelayMet(work);
        // getWorkInfoById returns a future; get() blocks until the info is available.
        assertEquals(WorkInfo.State.SUCCEEDED, WorkManager.getInstance(app).getWorkInfoById(work).get().getState());
        // Returns null if nothing was posted under this id; the channel check then throws.
        Notification notification = shadowOf((NotificationManager) app.getSystemService("notification")).getNotification(id);
        assertEquals(channel, notification.getChannelId());
        return notification;
    }

    /** Taps the notification; returns the intent it starts, for target, from the notification. */
    private Intent tap(Notification notification, Class<? extends Activity> target) throws Exception {
        // Clears starts recorded earlier, such as the start screen's own launches, so the next
        // started activity is the one from this tap.
        shadowOf(app).clearNextStartedActivities();
        notification.contentIntent.send();
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(target.getName(), started.getComponent().getClassName());
        // The default of false makes a missing extra fail the check.
        assertTrue(started.getBooleanExtra("EXTRA_IS_FROM_NOTIFY", false));
        return started;
    }

    @Test
    public void splashSchedulesTheSalePromptWhichOpensThePaywall() throws Exception {
        Robolectric.buildActivity(StartActivity.class).setup();
        // Runs the tasks the screen posted during setup; the unique sale work must be enqueued by
        // then.
        shadowOf(Looper.getMainLooper()).idle();
        List<WorkInfo> sale = WorkManager.getInstance(app).getWorkInfosForUniqueWork("sale_prompt_work").get();
        // ENQUEUED means the work is still waiting on its delay; run() then releases it.
        assertEquals(WorkInfo.State.ENQUEUED, sale.get(0).getState());
        Notification notification = run(sale.get(0).getId(), 3, "sale_prompt");
        // The paywall's layout id is hidden (NPFog), so the screen itself can't inflate here.
        Intent paywall = tap(notification, PaywallActivity.class);
        assertEquals("PREFS_TYPE_PAYWALL_NOTIFY_SALE", paywall.getStringExtra("EXTRA_PAYWALL_POSITION"));
        assertEquals("Notify_sale", paywall.getStringExtra("EXTRA_IAP_SCREEN"));
    }

    @Test
    public void renderReminderLeadsThroughTheTransparentScreenToTheStart() throws Exception {
        OneTimeWorkRequest work = new OneTimeWorkRequest.Builder(NotificationWorkerRenderRemind.class).build();
        // REPLACE cancels any queued work of the same name. getResult().get() waits until the
        // enqueue is recorded.
        WorkManager.getInstance(app).enqueueUniqueWork("render_remind_work", androidx.work.ExistingWorkPolicy.REPLACE, work).getResult().get();
        Intent tapped = tap(run(work.getId(), 2, "render_remind"), TransparentActivity.class);
        Activity transparent = Robolectric.buildActivity(TransparentActivity.class, tapped).setup().get();
        // The screen must finish itself right after forwarding to the start screen.
        assertTrue(transparent.isFinishing());
        assertEquals(StartActivity.class.getName(), shadowOf(transparent).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void storageWarningOpensTheVideoListToCompress() throws Exception {
        OneTimeWorkRequest work = new OneTimeWorkRequest.Builder(NotificationWorkerStorage.class).build();
        WorkManager.getInstance(app).enqueue(work).getResult().get();
        Intent tapped = tap(run(work.getId(), 5, "storage_warning"), ListVideoActivity.class);
        // The default of 0 means that 1 can only come from the notification's intent.
        assertEquals(1, tapped.getIntExtra("EXTRA_VALUE_EDIT", 0));
        ListVideoActivity list = Robolectric.buildActivity(ListVideoActivity.class, tapped).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // Checks that the list screen carried the notification flag into its fromNotify field.
        assertTrue(list.fromNotify);
    }
}
