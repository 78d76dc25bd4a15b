package unnamed;

/** Renamed kotlin.ResultKt.throwOnFailure, called at the start of each coroutine step. */
public final class ResultChecks {
    private ResultChecks() {
    }

    public static void throwOnFailure(Object result) {
        ResultUtils.throwOnFailure(result);
    }

    public static void checkResult(Object result) {
        ResultUtils.throwOnFailure(result);
    }
}
