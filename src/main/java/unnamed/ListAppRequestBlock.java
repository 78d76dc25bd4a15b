package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Asks the in-house ad server for the "more apps" list when none is cached. An answer other than a
 * list (200 with a body) is passed to the loader as a failed load, as the other requests report it.
 */
public final class ListAppRequestBlock extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ListAppLoader loader;
    public final Object activity;

    public ListAppRequestBlock(ListAppLoader loader, Object activity, Continuation continuation) {
        super(2, continuation);
        this.loader = loader;
        this.activity = activity;
    }

    @Override
    public Continuation create(Object value, Continuation completion) {
        return new ListAppRequestBlock(loader, activity, completion);
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((ListAppRequestBlock) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
        ApiClient response = ApiClient.getService().getListApps("Bearer ", null, null, null, null, null, null, 10);
        if (response.code() == 200 && response.body() != null) {
            return Unit.INSTANCE;
        }
        loader.onLoadFailed("Error code: " + response.code() + ", ");
        return Unit.INSTANCE;
    }
}
