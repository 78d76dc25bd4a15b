/*
 * A Kotlin suspend lambda. create copies the captured billing result, invoker, dispatcher and kind
 * into a new instance for each run. invoke builds that copy and runs it. invokeSuspend calls the
 * invoker only when the response code is 0. It never suspends, and it finishes with Unit whenever
 * it does not throw.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * The main-thread step after a purchase was consumed (MultiTaskHandler's consume callback):
 * when the store reports success (response code 0) the purchase action runs, which tells the
 * purchase listener.
 */
public final class JobRunner extends SuspendLambda implements Function2<Object, Object, Object> {
    public final BillingOutcome billingResult;
    public final ActionInvoker invoker;
    /**
     * The dispatcher and kind are only passed on into the copies that create makes.
     */
    public final ActionDispatcher dispatcher;
    public final int kind;

    public JobRunner(BillingOutcome billingResult, ActionInvoker invoker, ActionDispatcher dispatcher,
            Continuation continuation, int kind) {
        super(2, continuation);
        this.billingResult = billingResult;
        this.invoker = invoker;
        this.dispatcher = dispatcher;
        this.kind = kind;
    }

    @Override
    public Continuation create(Object value, Continuation completion) {
        return new JobRunner(billingResult, invoker, dispatcher, completion, kind);
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((JobRunner) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        // Rethrows if the coroutine resumed with a failure, before the billing result is checked.
        kotlin.ResultKt.throwOnFailure(result);
        Integer code = billingResult.responseCode;
        // A null response code counts like any non-zero code, and nothing runs.
        if (code != null && code == 0) {
            invoker.invoke();
        }
        return Unit.INSTANCE;
    }
}
