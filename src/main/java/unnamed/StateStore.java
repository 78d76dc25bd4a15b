package unnamed;

import java.util.concurrent.atomic.AtomicReference;

import kotlinx.coroutines.flow.Flow;

/**
 * Renamed Firebase sessions datastore: the flow of stored session data and the latest value
 * taken from it (BackgroundTaskRunner kind 10 keeps it current).
 */
public class StateStore {
    public Flow updates;
    public final AtomicReference current = new AtomicReference();
}
