package unnamed;

import kotlin.coroutines.CoroutineContext;

/**
 * A resumable step that runs in a context. intercepted caches the form it is resumed through once
 * the context's interceptor has been asked.
 */
public abstract class ResumableImpl implements Resumable {
    public Resumable intercepted;

    public abstract CoroutineContext getContext();
}
