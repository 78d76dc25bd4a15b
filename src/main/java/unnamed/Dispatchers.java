package unnamed;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Renamed kotlinx.coroutines.Dispatchers with its fields as the decompiled code reads them:
 * Main, a (Default) and b (IO).
 */
public final class Dispatchers {
    public static final CoroutineDispatcher Main = kotlinx.coroutines.Dispatchers.getMain();
    public static final CoroutineDispatcher a = kotlinx.coroutines.Dispatchers.getDefault();
    public static final CoroutineDispatcher b = kotlinx.coroutines.Dispatchers.getIO();

    private Dispatchers() {
    }
}
