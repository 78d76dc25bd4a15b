/*
 * Records one task outcome: the first call to setResult or setException marks it complete, and the
 * accessors read that state afterwards. Every method is synchronized on the instance, so a
 * completion on one thread and a read on another see a matching flag and value.
 */
package unnamed;

/**
 * A Play services task: once complete it holds either its result or the exception it failed
 * with.
 */
public class WebViewEvent {
    private boolean complete;
    private Object result;
    private Exception exception;

    public synchronized boolean isComplete() {
        return this.complete;
    }

    public synchronized boolean isSuccessful() {
        return this.complete && this.exception == null;
    }

    /**
     * After a failure this throws IllegalStateException wrapping the stored exception. Before
     * completion it returns null.
     */
    public synchronized Object getResult() {
        if (this.exception != null) {
            throw new IllegalStateException(this.exception);
        }
        return this.result;
    }

    public synchronized Exception getException() {
        return this.exception;
    }

    /**
     * A second completion by either setter throws, so the first outcome stands.
     */
    public synchronized void setResult(Object result) {
        if (this.complete) {
            throw new IllegalStateException("Task is already complete");
        }
        this.result = result;
        this.complete = true;
    }

    public synchronized void setException(Exception exception) {
        if (this.complete) {
            throw new IllegalStateException("Task is already complete");
        }
        this.exception = exception;
        this.complete = true;
    }
}
