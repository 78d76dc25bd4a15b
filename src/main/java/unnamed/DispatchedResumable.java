package unnamed;

import kotlin.coroutines.ContinuationInterceptor;

/** A resumable step that is resumed through the interceptor of its context. */
public final class DispatchedResumable implements Resumable {
    public final ContinuationInterceptor interceptor;
    public final ResumableImpl continuation;

    public DispatchedResumable(ContinuationInterceptor interceptor, ResumableImpl continuation) {
        this.interceptor = interceptor;
        this.continuation = continuation;
    }
}
