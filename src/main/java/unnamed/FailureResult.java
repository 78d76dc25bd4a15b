package unnamed;

import java.io.Serializable;

/**
 * Renamed kotlin.Result.Failure: the failed value of a Result, holding its exception.
 * ResultUtils.exceptionOrNull reads it back.
 */
public final class FailureResult implements Serializable {
    public final Throwable exception;

    public FailureResult(Throwable exception) {
        this.exception = exception;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof FailureResult && java.util.Objects.equals(exception, ((FailureResult) other).exception);
    }

    @Override
    public int hashCode() {
        return exception.hashCode();
    }

    @Override
    public String toString() {
        return "Failure(" + exception + ")";
    }
}
