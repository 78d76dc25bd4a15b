/*
 * Static coroutine dispatchers, read once when the class loads: Default for CPU work, Main for the
 * UI thread, and IO under two names.
 */
package unnamed;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

/** Renamed kotlinx.coroutines.Dispatchers holder: Default, Main, and IO for background work. */
public final class DispatcherHolder {
    public static final CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
    public static final CoroutineDispatcher Main = Dispatchers.getMain();
    /**
     * background and backgroundDispatcher hold the same IO dispatcher, so work sent through either
     * shares one pool.
     */
    public static final CoroutineDispatcher background = Dispatchers.getIO();
    public static final CoroutineDispatcher backgroundDispatcher = Dispatchers.getIO();

    private DispatcherHolder() {
    }
}
