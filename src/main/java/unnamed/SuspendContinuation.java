/*
 * Continuation that runs its task again when it resumes.
 */
package unnamed;

public final class SuspendContinuation extends CollectContinuation {
    public int label;
    public SuspendingTask owner;
    public final SuspendingTask delegate;
    public Object result;

    public SuspendContinuation(SuspendingTask owner, CollectContinuation completion) {
        super(completion);
        this.delegate = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the top bit of label and keeps the lower bits, then passes itself back to
        // delegate.run together with the stored result.
        this.label |= Integer.MIN_VALUE;
        return this.delegate.run(this);
    }
}
