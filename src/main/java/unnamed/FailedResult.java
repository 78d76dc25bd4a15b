/*
 * An Outcome that holds a Throwable as its cause.
 */
package unnamed;

public final class FailedResult extends Outcome {
    
    public final Throwable cause;

    public FailedResult(Throwable throwable) {
        cause = throwable;
    }
}
