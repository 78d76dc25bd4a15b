package unnamed;

import kotlin.coroutines.CoroutineContext;

/** A coroutine scope seen through its context (kotlinx CoroutineScope.coroutineContext). */
public interface ScopeOwner {
    CoroutineContext getScopeContext();
}
