/*
 * Wraps an Android Handler as a coroutine dispatcher, either the posting variant or the immediate
 * one.
 */
package unnamed;

import android.os.Handler;

import kotlinx.coroutines.android.HandlerDispatcher;
import kotlinx.coroutines.android.HandlerDispatcherKt;

/** Renamed kotlinx.coroutines.android.HandlerContext: the dispatcher over a handler (the served one). */
public final class CoroutineDispatcher {
    public final HandlerDispatcher dispatcher;

    public CoroutineDispatcher(Handler handler, boolean invokeImmediately) {
        HandlerDispatcher dispatcher = HandlerDispatcherKt.from(handler);
        // The immediate dispatcher runs resumed work in place when already on the handler's
        // thread, instead of posting it.
        this.dispatcher = invokeImmediately ? dispatcher.getImmediate() : dispatcher;
    }
}
