/*
 * Wraps kotlinx's CoroutineScope(context) factory, which adds a new Job when the context holds
 * none, so the scope can be cancelled as a whole.
 */
package scopes;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;

/** Renamed kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(context), as the startup code imports it. */
public final class ScopeFactory {
    private ScopeFactory() {
    }

    public static CoroutineScope create(CoroutineContext context) {
        return CoroutineScopeKt.CoroutineScope(context);
    }
}
