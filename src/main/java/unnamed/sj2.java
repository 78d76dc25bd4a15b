package unnamed;

import java.util.LinkedHashSet;
import java.util.Set;

import kotlin.jvm.functions.Function0;

/**
 * Renamed androidx.datastore SingleProcessDataStore: {@code w} produces its file; {@code E} holds
 * the paths of the active stores, guarded by {@code F} (ProviderLambda kind 8 registers one).
 */
public final class sj2 {
    public static final Set E = new LinkedHashSet();
    public static final Object F = new Object();

    public Function0 w;
}
