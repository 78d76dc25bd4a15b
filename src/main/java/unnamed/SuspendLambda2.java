package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

/**
 * Renamed kotlin.coroutines.jvm.internal.SuspendLambda, the base of the decompiled suspend
 * lambdas. They declare create(completion, value) with the arguments swapped; the library's
 * create(value, completion) is routed to it, so the real coroutine machinery can start them.
 */
public abstract class SuspendLambda2 extends SuspendLambda implements Continuation2, SuspendBlockFunction {

    @SuppressWarnings("unchecked")
    protected SuspendLambda2(int arity, Continuation2 completion) {
        super(arity, (Continuation<Object>) (Continuation<?>) completion);
    }

    public abstract Continuation2 create(Continuation2 completion, Object value);

    @Override
    @SuppressWarnings("unchecked")
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation<?>) create(Continuation2.of(completion), value);
    }

    @Override
    public abstract Object invokeSuspend(Object result);
}
