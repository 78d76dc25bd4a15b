/*
 * Holds kotlinx Dispatchers.IO under three field names; all three refer to the one shared IO
 * dispatcher.
 */
package unnamed;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

/** Renamed kotlinx.coroutines.Dispatchers.IO holder. */
public final class IoDispatcher {
    public static final CoroutineDispatcher dispatcher = Dispatchers.getIO();
    public static final CoroutineDispatcher instance = Dispatchers.getIO();
    public static final CoroutineDispatcher IO = Dispatchers.getIO();

    /**
     * No instances; only static fields.
     */
    private IoDispatcher() {
    }
}
