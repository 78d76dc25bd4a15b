/*
 * Holds the IO and Default coroutine dispatchers as static fields, read once at class load: IO for
 * blocking work, Default for CPU-bound work.
 */
package unnamed;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

/** Renamed kotlinx.coroutines.Dispatchers holder: IO and Default. */
public final class DispatcherProvider {
    public static final CoroutineDispatcher ioDispatcher = Dispatchers.getIO();
    public static final CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();

    private DispatcherProvider() {
    }
}
