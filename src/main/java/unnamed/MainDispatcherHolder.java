/*
 * Exposes the coroutine main dispatcher under three field names, each read from
 * Dispatchers.getMain() once when the class loads; the private constructor blocks instances.
 */
package unnamed;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

/** Renamed kotlinx.coroutines.Dispatchers.Main holder. */
public final class MainDispatcherHolder {
    public static final CoroutineDispatcher dispatcher = Dispatchers.getMain();
    public static final CoroutineDispatcher MAIN = Dispatchers.getMain();
    public static final CoroutineDispatcher main = Dispatchers.getMain();

    private MainDispatcherHolder() {
    }
}
