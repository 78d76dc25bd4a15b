package unnamed;

import kotlin.coroutines.ContinuationInterceptor;

import kotlinx.coroutines.Job;

/** Keys of coroutine context elements: the job and the continuation interceptor (dispatcher). */
public final class ContextKeys {
    public static final Job.Key JOB = Job.Key;
    public static final ContinuationInterceptor.Key INTERCEPTOR = ContinuationInterceptor.Key;

    private ContextKeys() {
    }
}
