package com.google.firebase.messaging;

import android.os.Bundle;

/**
 * Stand-in for Firebase Cloud Messaging's RemoteMessage, which is not to be had here: one pushed
 * message, read from the extras of the intent that delivers it, with its notification part (keys
 * {@code gcm.n.title} and {@code gcm.n.body}, or their older {@code gcm.notification.} forms).
 */
public final class RemoteMessage {
    private final Bundle extras;

    public RemoteMessage(Bundle extras) {
        this.extras = extras == null ? new Bundle() : extras;
    }

    /** The notification part, or null for a data-only message. */
    public Notification getNotification() {
        String title = notificationValue("title");
        String body = notificationValue("body");
        return title == null && body == null ? null : new Notification(title, body);
    }

    private String notificationValue(String key) {
        String value = extras.getString("gcm.n." + key);
        return value != null ? value : extras.getString("gcm.notification." + key);
    }

    /** The title and body of a message's notification part. */
    public static final class Notification {
        public final String title;
        public final String body;

        Notification(String title, String body) {
            this.title = title;
            this.body = body;
        }
    }
}
