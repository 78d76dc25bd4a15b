package unnamed;

import kotlinx.coroutines.flow.Flow;

/** A data store's backend (androidx DataStore): its data flow and atomic updates of the data. */
public abstract class StoreBackend {
    public final Flow data;

    protected StoreBackend(Flow data) {
        this.data = data;
    }

    /** Applies the update block to the current data and stores the result; suspends. */
    public abstract Object update(UpdateBlock block, CollectContinuation continuation);
}
