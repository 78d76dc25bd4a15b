package unnamed;

import androidx.lifecycle.LifecycleCoroutineScopeImpl;
import androidx.lifecycle.LifecycleOwner;

/**
 * Renamed androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope (also decompiled as f), and the
 * dependency container's lookup for a component (owner, Koin's getKoin).
 */
public final class LifecycleOwnerKt {
    private LifecycleOwnerKt() {
    }

    public static LifecycleCoroutineScopeImpl lifecycleScope(LifecycleOwner owner) {
        return LifecycleScopes.of(owner);
    }

    public static LifecycleCoroutineScopeImpl f(LifecycleOwner owner) {
        return LifecycleScopes.of(owner);
    }

    /** The started dependency container; fails when none has been started. */
    public static CombinedContext owner(Object component) {
        CombinedContext container = Globals.combinedContext;
        if (container == null) {
            throw new IllegalStateException("The dependency container has not been started");
        }
        return container;
    }
}
