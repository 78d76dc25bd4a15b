package com.google.firebase.crashlytics.internal.common;

import android.util.Log;
import java.util.Map;

/**
 * Stand-in for Crashlytics' internal core, which is not to be had here: the three bodies its
 * background worker runs (TaskRunnable 8-10) record custom keys, non-fatal exceptions and log
 * lines locally in the log (tag "FirebaseCrashlytics"); nothing is sent anywhere.
 */
public class CrashlyticsCore {
    private static final String TAG = "FirebaseCrashlytics";

    /** Custom keys. */
    public static void h(CrashlyticsCore core, Map keys) {
        Log.d(TAG, "custom keys " + keys);
    }

    /** A non-fatal exception. */
    public static void c(CrashlyticsCore core, Throwable throwable) {
        Log.w(TAG, "non-fatal exception", throwable);
    }

    /** A log line. */
    public static void d(CrashlyticsCore core, String message) {
        Log.d(TAG, message);
    }
}
