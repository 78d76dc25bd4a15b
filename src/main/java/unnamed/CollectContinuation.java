package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/** Renamed kotlin ContinuationImpl: the state machine of a decompiled suspend function. */
public abstract class CollectContinuation extends ContinuationImpl implements Continuation2 {
    protected CollectContinuation(Continuation2 completion) {
        super(completion);
    }
}
