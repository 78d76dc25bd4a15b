package com.google.firebase.crashlytics.internal.common;

import unnamed.WebViewEvent;

/**
 * Stand-in for Crashlytics' session report coordinator (Crashlytics is not served here; nothing
 * is sent over the network). {@link #b} is the step that runs when sending a report finished.
 */
public final class SessionReportingCoordinator {
    /** Tells whether the report was sent, as a Boolean. */
    public static Object b(SessionReportingCoordinator coordinator, WebViewEvent task) {
        return Boolean.valueOf(task.isSuccessful());
    }
}
