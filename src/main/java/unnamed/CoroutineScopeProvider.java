/*
 * Three static factories, each returning CoroutineScopeKt.CoroutineScope(context), so callers get
 * the same kind of scope whichever name they use.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;

/** Renamed kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(context) under its decompiled names. */
public final class CoroutineScopeProvider {
    private CoroutineScopeProvider() {
    }

    /**
     * When the context holds no Job, kotlinx adds a new one, so cancelling the returned scope
     * cancels only the coroutines launched in it.
     */
    public static CoroutineScope create(CoroutineContext context) {
        return CoroutineScopeKt.CoroutineScope(context);
    }

    public static CoroutineScope getScope(CoroutineContext context) {
        return CoroutineScopeKt.CoroutineScope(context);
    }

    public static CoroutineScope wrapWithDefaults(CoroutineContext context) {
        return CoroutineScopeKt.CoroutineScope(context);
    }
}
