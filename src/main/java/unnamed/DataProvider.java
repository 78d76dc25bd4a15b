package unnamed;

/**
 * Exposes a data flow and a suspending load that takes a scope.
 */
public interface DataProvider {
    Object load(CoroutineScope2 coroutineScope2, CollectContinuation collectContinuation);

    Flow getData();
}
