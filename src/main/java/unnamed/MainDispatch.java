package unnamed;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

/** Renamed kotlinx.coroutines.Dispatchers.Main, as the Kotlin media loaders name it. */
public final class MainDispatch {
    public static final CoroutineDispatcher main = Dispatchers.getMain();

    private MainDispatch() {
    }
}
