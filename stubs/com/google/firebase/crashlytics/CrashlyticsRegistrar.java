package com.google.firebase.crashlytics;

import unnamed.MessagingStore;

/**
 * Stand-in for Crashlytics' component registrar (Crashlytics is not served here): building the
 * Crashlytics component gives the local stand-in {@link FirebaseCrashlytics}.
 */
public final class CrashlyticsRegistrar {
    private CrashlyticsRegistrar() {
    }

    /** Builds the Crashlytics instance from the component container. */
    public static Object a(CrashlyticsRegistrar registrar, MessagingStore container) {
        return FirebaseCrashlytics.getInstance();
    }
}
