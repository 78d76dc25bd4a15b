/*
 * Runs the offer dialog's closing step as a suspend lambda. invoke builds a fresh copy through
 * create and runs invokeSuspend on it at once; that checks the resumed result, dismisses the
 * dialog and then calls the dialog's paywallListener.
 */
package unnamed;

/**
 * The offer dialog's step on the main thread after a purchase (kind 0): the dialog closes and
 * tells its listener.
 */
public final class PaywallCoroutine extends SuspendLambda2 implements SuspendBlockFunction {
    public final PaywallDialog dialog;
    public final int kind;

    public PaywallCoroutine(PaywallDialog dialog, Continuation2 continuation, int kind) {
        super(2, continuation);
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public final Continuation2 create(Continuation2 completion, Object value) {
        return new PaywallCoroutine(dialog, completion, kind);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // A new instance per call binds each run to its own continuation, and the kind is carried
        // over to it.
        PaywallCoroutine step = (PaywallCoroutine) create((Continuation2) continuation, scope);
        step.invokeSuspend(UnitResult.INSTANCE);
        return UnitResult.INSTANCE;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultChecks.checkResult(result);
        // The dialog is dismissed before its listener is called, so the listener runs with the
        // dialog already closed.
        dialog.dismiss();
        dialog.paywallListener.invoke();
        return UnitResult.INSTANCE;
    }
}
