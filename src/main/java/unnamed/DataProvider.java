package unnamed;

import kotlinx.coroutines.flow.Flow;

/**
 * Exposes a data flow and a suspending update that takes the transform.
 */
public interface DataProvider {
    Object updateData(CoroutineScope2 coroutineScope2, CollectContinuation collectContinuation);

    Flow getData();
}
