package unnamed;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Renamed kotlinx.coroutines.Dispatchers with its fields as the decompiled code reads them:
 * Main, Default and IO.
 */
public final class Dispatchers {
    public static final CoroutineDispatcher Main = kotlinx.coroutines.Dispatchers.getMain();
    public static final CoroutineDispatcher Default = kotlinx.coroutines.Dispatchers.getDefault();
    public static final CoroutineDispatcher IO = kotlinx.coroutines.Dispatchers.getIO();

    private Dispatchers() {
    }
}
