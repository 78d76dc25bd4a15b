/*
 * Cancels a coroutine scope's job without giving a cancellation cause.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;

/** Renamed kotlinx.coroutines.CoroutineScopeKt.cancel(scope): cancels the scope's job. */
public final class ScopeUtils {
    private ScopeUtils() {
    }

    public static void cancel(CoroutineScope scope) {
        // With a null cause, kotlinx supplies its default CancellationException.
        CoroutineScopeKt.cancel(scope, null);
    }
}
