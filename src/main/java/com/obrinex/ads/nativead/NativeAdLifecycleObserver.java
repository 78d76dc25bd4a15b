/*
 * Receives resume, pause and destroy callbacks from an AndroidX lifecycle by implementing
 * DefaultLifecycleObserver; it only gets them once added to a LifecycleOwner's Lifecycle.
 */
package com.obrinex.ads.nativead;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

public final class NativeAdLifecycleObserver implements DefaultLifecycleObserver {
    @Override
    public final void onResume(LifecycleOwner owner) {
        throw null;
    }

    @Override
    public final void onPause(LifecycleOwner owner) {
        throw null;
    }

    @Override
    public final void onDestroy(LifecycleOwner owner) {
        throw null;
    }
}
