package unnamed;

import kotlin.ResultKt;

/**
 * Renamed kotlin.Result: a boxed result value (a value or a FailureResult), with the static
 * checks the decompiled code calls. Failures of the real kotlin.Result are understood as well.
 */
public final class ResultUtils {
    public final Object value;

    public ResultUtils(Object value) {
        this.value = value;
    }

    /** The exception of a failed result, or null when the result holds a value. */
    public static Throwable exceptionOrNull(Object result) {
        if (result instanceof FailureResult) {
            return ((FailureResult) result).exception;
        }
        if (result instanceof ResultUtils) {
            return exceptionOrNull(((ResultUtils) result).value);
        }
        try {
            ResultKt.throwOnFailure(result);
            return null;
        } catch (Throwable failure) {
            return failure;
        }
    }

    public static Throwable getFailure(Object result) {
        return exceptionOrNull(result);
    }

    /** Throws the exception of a failed result; does nothing for a value. */
    public static void throwOnFailure(Object result) {
        if (result instanceof FailureResult) {
            throw sneaky(((FailureResult) result).exception);
        }
        ResultKt.throwOnFailure(result);
    }

    @SuppressWarnings("unchecked")
    static <T extends Throwable> RuntimeException sneaky(Throwable t) throws T {
        throw (T) t;
    }

    @Override
    public String toString() {
        return value instanceof FailureResult ? value.toString() : "Success(" + value + ")";
    }
}
