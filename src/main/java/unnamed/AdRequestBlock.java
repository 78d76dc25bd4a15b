/*
 * Runs as a two-argument coroutine lambda. invoke makes a fresh copy through create and runs
 * invokeSuspend once, which makes one sign-in call and sends the outcome to the loader chosen by
 * kind. Kind 4 clears its loading flag before either hand-off, and kind 5 is given an Activity.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Asks the in-house ad server for the ad configuration (its sign-in) when none is cached (kind 2
 * AdsLoader, 4 AdsPreloader, 5 ActivityAdsLoader). A configuration (200 with a body) is handed to
 * the loader to load from; any other answer is passed to it as a failed load, as the other
 * requests report it.
 */
public final class AdRequestBlock extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Object loader;
    public final Object context;
    public final int kind;

    public AdRequestBlock(Object loader, Object context, Continuation continuation, int kind) {
        super(2, continuation);
        this.loader = loader;
        this.context = context;
        this.kind = kind;
    }

    @Override
    public Continuation create(Object value, Continuation completion) {
        // Copies loader, context and kind into a new instance bound to completion; the scope value
        // passed in is not kept.
        return new AdRequestBlock(loader, context, completion, kind);
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((AdRequestBlock) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        // Rethrows when the coroutine was resumed with a failure, before any request is made.
        kotlin.ResultKt.throwOnFailure(result);
        ApiClient response = ApiClient.getService().verifyLogin("Bearer ", null);
        // Both checks are needed: a 200 answer with no body takes the failure path below.
        if (response.code() == 200 && response.body() != null) {
            String config = String.valueOf(response.body());
            switch (kind) {
                case 4:
                    ((AdsPreloader) loader).setLoading(false);
                    ((AdsPreloader) loader).loadFromConfig((Context) context, config, false);
                    break;
                case 5:
                    ((ActivityAdsLoader) loader).loadFromConfig((Activity) context, config, false);
                    break;
                // Kind 2 and any other unlisted kind end up here and cast loader to AdsLoader.
                default:
                    ((AdsLoader) loader).loadFromConfig((Context) context, config, false);
                    break;
            }
            return Unit.INSTANCE;
        }
        // For a 404 answer the reason reads "Error code: 404, ", with the trailing separator kept.
        String reason = "Error code: " + response.code() + ", ";
        switch (kind) {
            case 4:
                AdsPreloader preloader = (AdsPreloader) loader;
                preloader.setLoading(false);
                preloader.onLoadFailed(reason);
                break;
            case 5:
                ((ActivityAdsLoader) loader).onLoadFailed(reason);
                break;
            default:
                ((AdsLoader) loader).onLoadFailed(reason);
                break;
        }
        return Unit.INSTANCE;
    }
}
