package unnamed;

import java.util.LinkedHashSet;
import java.util.Set;

import kotlin.jvm.functions.Function0;

/**
 * Renamed androidx.datastore SingleProcessDataStore: {@code produceFile} produces its file;
 * {@code ACTIVE_FILES} holds the paths of the active stores, guarded by
 * {@code ACTIVE_FILES_LOCK} (ProviderLambda kind 8 registers one).
 */
public final class SingleProcessDataStore {
    public static final Set ACTIVE_FILES = new LinkedHashSet();
    public static final Object ACTIVE_FILES_LOCK = new Object();

    public Function0 produceFile;
}
