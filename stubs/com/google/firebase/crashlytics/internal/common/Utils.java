package com.google.firebase.crashlytics.internal.common;

import java.util.concurrent.CountDownLatch;

import unnamed.WebViewEvent;

/**
 * Stand-in for Crashlytics' internal utilities (Crashlytics is not served here), with the one
 * member called: the step that releases a waiting thread once a task completes.
 */
public final class Utils {
    private Utils() {
    }

    public static Object a(CountDownLatch latch, WebViewEvent task) {
        latch.countDown();
        return null;
    }
}
