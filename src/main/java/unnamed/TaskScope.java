/*
 * Wraps one coroutine context as a scope; all three getters return that same context, and toString
 * names it.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;

/** Renamed kotlinx.coroutines.internal.ContextScope: a coroutine scope over a given context. */
public final class TaskScope implements CoroutineScope, ScopeOwner {
    private final CoroutineContext context;

    public TaskScope(CoroutineContext context) {
        this.context = context;
    }

    @Override
    public CoroutineContext getCoroutineContext() {
        return context;
    }

    @Override
    public CoroutineContext getScopeContext() {
        return context;
    }

    public CoroutineContext context() {
        return context;
    }

    @Override
    public String toString() {
        // Prints in the form CoroutineScope(coroutineContext=...), with the context's own toString
        // inside.
        return "CoroutineScope(coroutineContext=" + context + ')';
    }
}
