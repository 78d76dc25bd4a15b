package com.google.firebase.crashlytics.internal;

import java.util.concurrent.atomic.AtomicReference;

import unnamed.ValueProvider;

/**
 * Stand-in for Crashlytics' deferred native (NDK) component (Crashlytics is not served here):
 * it keeps the native component once its provider is ready; none is ever provided here.
 */
public final class CrashlyticsNativeComponentDeferredProxy {
    public final AtomicReference availableNativeComponent = new AtomicReference();

    /** Called when the native component's provider is ready. */
    public static void b(CrashlyticsNativeComponentDeferredProxy proxy, ValueProvider provider) {
        proxy.availableNativeComponent.set(provider.get());
    }
}
