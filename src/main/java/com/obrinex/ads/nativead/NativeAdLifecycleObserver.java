package com.obrinex.ads.nativead;

import unnamed.LifecycleOwner;
import unnamed.OwnerLifecycleObserver;

/**
 * Receives resume, pause and destroy callbacks from the lifecycle owner it is registered with.
 */
public final class NativeAdLifecycleObserver implements OwnerLifecycleObserver {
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
