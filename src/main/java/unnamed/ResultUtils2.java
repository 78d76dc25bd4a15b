package unnamed;

/**
 * Base of the ad lifecycle callbacks (ActivityLifecycleHandler), carrying the renamed
 * kotlin.ResultKt.throwOnFailure check that decompiled coroutine bodies call.
 */
public class ResultUtils2 {
    public ResultUtils2() {
    }

    public static void throwOnFailure(Object result) {
        ResultUtils.throwOnFailure(result);
    }
}
