package unnamed;

import androidx.lifecycle.LifecycleCoroutineScopeImpl;
import androidx.lifecycle.LifecycleOwner;

/** Renamed androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope (also decompiled as f). */
public final class LifecycleOwnerKt {
    private LifecycleOwnerKt() {
    }

    public static LifecycleCoroutineScopeImpl lifecycleScope(LifecycleOwner owner) {
        return LifecycleScopes.of(owner);
    }

    public static LifecycleCoroutineScopeImpl f(LifecycleOwner owner) {
        return LifecycleScopes.of(owner);
    }
}
