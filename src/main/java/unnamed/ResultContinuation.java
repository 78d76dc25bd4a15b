/*
 * Continuation that stores the value it is resumed with and calls DelayKt.collect again, passing
 * itself.
 */
package unnamed;

public final class ResultContinuation extends CollectContinuation {
    public Object result;
    public int resultState;
    public SuspendBlockFunction owner;

    public ResultContinuation(Continuation2 continuation2) {
        super(continuation2);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the top bit of resultState marks this call as a resumption, not a first entry.
        this.resultState |= Integer.MIN_VALUE;
        return DelayKt.collect(null, this);
    }
}
