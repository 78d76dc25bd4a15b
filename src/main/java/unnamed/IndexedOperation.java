package unnamed;

/**
 * A kind-numbered fold step of the thread-context helpers; ShareUtils keeps the instances of
 * kinds 4 and 5 and folds with its ContextFolds steps instead.
 */
public final class IndexedOperation {
    public final int kind;

    public IndexedOperation(int kind) {
        this.kind = kind;
    }
}
