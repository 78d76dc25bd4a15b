/*
 * Starts the messaging service with a push message intent and checks what it posts. A message with
 * a title and a body must produce notification 88 on the channel the service registers. Tapping it
 * must start LocalDirectionalActivity, which then starts StartActivity. A message without a body
 * must post nothing. The notification manager's shadow is kept in a field so that deliver() and
 * the tests read the same posted notifications.
 */
package com.obrinex.compressvideo.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.os.Looper;

import androidx.test.core.app.ApplicationProvider;

import com.obrinex.compressvideo.screen.start.StartActivity;
import com.obrinex.compressvideo.screen.trans_activity.LocalDirectionalActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowNotificationManager;

/** Job 23: a push message delivered to the service as the system delivers it. */
@RunWith(RobolectricTestRunner.class)
public class MyFirebaseMessagingServiceTest {
    private final Application app = ApplicationProvider.getApplicationContext();
    /**
     * "notification" is the value of Context.NOTIFICATION_SERVICE.
     */
    private final ShadowNotificationManager notifications =
            shadowOf((NotificationManager) app.getSystemService("notification"));

    /** Delivers a message and waits until the service has handled it (it then stops itself). */
    private void deliver(String title, String body) throws InterruptedException {
        // This is the action under which push messages reach the service. The gcm.n.title and
        // gcm.n.body extras carry the notification text.
        Intent message = new Intent("com.google.android.c2dm.intent.RECEIVE");
        message.putExtra("gcm.n.title", title);
        // A null body leaves the extra out entirely, rather than setting it to an empty string.
        if (body != null) message.putExtra("gcm.n.body", body);
        ServiceController<MyFirebaseMessagingService> service =
                Robolectric.buildService(MyFirebaseMessagingService.class, message).create().startCommand(0, 1);
        // Polls for up to 200 × 10 ms = 2 s. A timeout is not an error here; each test's
        // assertions decide.
        for (int i = 0; i < 200 && !shadowOf(service.get()).isStoppedBySelf(); i++) Thread.sleep(10);
    }

    @Test
    public void titleAndBodyPostNotification88WhichOpensTheApp() throws Exception {
        deliver("Sale", "Half price today");
        // Returns null if nothing was posted under id 88, in which case the next line throws.
        Notification notification = notifications.getNotification(88);
        assertEquals("Sale", notification.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        assertEquals("Half price today", notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        // Posted on the channel the service creates, so Android shows it.
        assertEquals(notification.getChannelId(), notifications.getNotificationChannels().get(0).getId());

        // Firing the PendingIntent records the started activity on the application's shadow.
        notification.contentIntent.send();
        Intent tapped = shadowOf(app).getNextStartedActivity();
        assertEquals(LocalDirectionalActivity.class.getName(), tapped.getComponent().getClassName());
        Activity target = Robolectric.buildActivity(LocalDirectionalActivity.class, tapped).setup().get();
        // Runs the tasks the new activity posted, so its own start of the next screen is recorded.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(StartActivity.class.getName(), shadowOf(target).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void messageWithoutBodyPostsNothing() throws Exception {
        deliver("Sale", null);
        assertNull(notifications.getNotification(88));
    }
}
