/*
 * Runs the mobile-ads SDK start-up as a Kotlin suspend lambda. invoke builds a fresh copy through
 * create and runs its body, which starts initialization and returns at once. Only the completion
 * callback enables ad requests and marks the initializer done.
 */
package adsinit;

import android.content.Context;

import com.google.android.gms.ads.MobileAds;
import com.obrinex.compressvideo.startup.AdsInitializer;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import unnamed.AppConfig;

/**
 * The ads start-up block AdsInitializer launches in the background: it initializes the mobile-ads
 * SDK; once that completes, ads may be requested (AppConfig.isEnabled) and the initializer is
 * marked done.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class AdsInitBlock extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AdsInitializer initializer;
    public final Context context;

    public AdsInitBlock(AdsInitializer initializer, Context context, Continuation continuation) {
        // Arity 2 matches Function2, which takes the scope and the continuation.
        super(2, continuation);
        this.initializer = initializer;
        this.context = context;
    }

    @Override
    public Continuation create(Object value, Continuation completion) {
        return new AdsInitBlock(initializer, context, completion);
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((AdsInitBlock) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        // Rethrows if the coroutine was resumed with a failure.
        kotlin.ResultKt.throwOnFailure(result);
        MobileAds.initialize(context.getApplicationContext(), status -> {
            // Set inside the callback, so both flags stay false until the SDK reports completion.
            AppConfig.isEnabled = true;
            initializer.initialized = true;
        });
        return Unit.INSTANCE;
    }
}
