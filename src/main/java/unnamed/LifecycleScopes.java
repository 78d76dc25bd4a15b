/*
 * Returns the coroutine scope bound to a LifecycleOwner's lifecycle. All five public methods route
 * through of and give the same scope, so any of the names may be used.
 */
package unnamed;

import androidx.lifecycle.LifecycleCoroutineScopeImpl;
import androidx.lifecycle.LifecycleOwner;

/**
 * Renamed androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope under its decompiled names; the
 * scope lives until the owner's lifecycle is destroyed.
 */
public final class LifecycleScopes {
    private LifecycleScopes() {
    }

    public static LifecycleCoroutineScopeImpl of(LifecycleOwner owner) {
        // The cast relies on the library handing back its LifecycleCoroutineScopeImpl. The library
        // caches the scope on the lifecycle, so repeated calls for one owner return the same
        // instance.
        return (LifecycleCoroutineScopeImpl) androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(owner);
    }

    public static LifecycleCoroutineScopeImpl getScope(LifecycleOwner owner) {
        return of(owner);
    }

    public static LifecycleCoroutineScopeImpl getLifecycleScope(LifecycleOwner owner) {
        return of(owner);
    }

    public static LifecycleCoroutineScopeImpl lifecycleScope(LifecycleOwner owner) {
        return of(owner);
    }

    public static LifecycleCoroutineScopeImpl scopeOf(LifecycleOwner owner) {
        return of(owner);
    }
}
