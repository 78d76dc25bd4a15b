package unnamed;

import api.ApiClient;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Loads the settings screen's "list app lite" ad: kind 0 (launched on the main dispatcher) is
 * the load without an ad id, which fails at once; kind 1 (on the IO dispatcher) asks the in-house
 * ad server for the slot (without a sign-in token: none is issued here). An answer other than an
 * ad (200 with a body) is a failed load, as the banner reports it.
 */
public final class LoadListAppBlock extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ListAppLiteLoader loader;
    public final int kind;

    public LoadListAppBlock(ListAppLiteLoader loader, Continuation continuation, int kind) {
        super(2, continuation);
        this.loader = loader;
        this.kind = kind;
    }

    @Override
    public Continuation create(Object value, Continuation completion) {
        return new LoadListAppBlock(loader, completion, kind);
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((LoadListAppBlock) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
        ApiClient.Response<?> response = kind == 0 ? null : ApiClient.create("").getAds("Bearer ", loader.adId);
        if (loader.listener != null && (response == null || response.code() != 200 || response.body() == null)) {
            loader.listener.onAdFailedToLoad(response == null ? "adId is empty" : "Error code: " + response.code() + ", ");
        }
        return Unit.INSTANCE;
    }
}
