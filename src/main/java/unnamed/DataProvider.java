package unnamed;

import kotlinx.coroutines.flow.Flow;

/**
 * Exposes a data flow and a suspending update that takes the transform.
 */
public interface DataProvider {
    Object updateData(SuspendBlockFunction transform, CollectContinuation collectContinuation);

    Flow getData();
}
