package unnamed;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

/**
 * Reports, on the main thread, a failure of setting up the result screen's slide banner (kind 10):
 * the error goes to Crashlytics and the screen carries on without that setup.
 */
public final class ErrorReportBlock extends SuspendLambda2 implements SuspendBlockFunction {
    public final WebOverlayController banner;
    public final Exception error;
    public final int kind;

    public ErrorReportBlock(WebOverlayController banner, Exception error, Continuation2 continuation, int kind) {
        super(2, continuation);
        this.banner = banner;
        this.error = error;
        this.kind = kind;
    }

    @Override
    public final Continuation2 create(Continuation2 completion, Object value) {
        return new ErrorReportBlock(banner, error, completion, kind);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        ErrorReportBlock block = (ErrorReportBlock) create((Continuation2) continuation, scope);
        block.invokeSuspend(UnitResult.INSTANCE);
        return UnitResult.INSTANCE;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultChecks.checkResult(result);
        FirebaseCrashlytics.getInstance().recordException(error);
        return UnitResult.INSTANCE;
    }
}
