/*
 * Gives a screen two things: its lifecycle coroutine scope, taken through LifecycleScopes, and the
 * process-wide dependency container that KoinContextHelper.startKoin publishes.
 */
package unnamed;

import androidx.lifecycle.LifecycleCoroutineScopeImpl;
import androidx.lifecycle.LifecycleOwner;

/** Renamed androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope. */
public final class LifecycleOwnerKt {
    private LifecycleOwnerKt() {
    }

    public static LifecycleCoroutineScopeImpl lifecycleScope(LifecycleOwner owner) {
        return LifecycleScopes.of(owner);
    }

    /** The app's started dependency container, as seen from a screen (Koin's getKoin()). */
    public static CombinedContext owner(LifecycleOwner owner) {
        // Calling this before startKoin has run throws rather than handing out null.
        CombinedContext container = Globals.combinedContext;
        if (container == null) {
            throw new IllegalStateException("The dependency container has not been started");
        }
        return container;
    }
}
