package com.google.firebase.crashlytics.internal;

import unnamed.ComponentProvider;

/**
 * Stand-in for Crashlytics' deferred remote config hook-up (Crashlytics is not served here).
 * Remote config is not available either, so there is no rollouts source to subscribe the
 * listener to: {@link #a} keeps nothing and sends nothing.
 */
public final class RemoteConfigDeferredProxy {
    private RemoteConfigDeferredProxy() {
    }

    /** Called once the remote config component is available. */
    public static void a(CrashlyticsRemoteConfigListener listener, ComponentProvider provider) {
    }
}
