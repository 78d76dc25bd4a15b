package unnamed;

import android.os.Handler;
import android.os.Looper;

import com.obrinex.compressvideo.screen.my_video.MyVideosActivity;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * A My Videos tab's data load (CollectionFragment.loadData, kind 1), started on the IO dispatcher
 * in the tab's lifecycle scope: the screen reads its lists again (MyVideosActivity.loadVideos, on
 * the main thread), which refills every tab.
 */
public final class FragmentCoroutineBlock extends SuspendLambda implements Function2<Object, Object, Object> {
    public final CollectionFragment fragment;
    public final int kind;

    public FragmentCoroutineBlock(CollectionFragment fragment, Continuation continuation, int kind) {
        super(2, continuation);
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public Continuation create(Object value, Continuation completion) {
        return new FragmentCoroutineBlock(fragment, completion, kind);
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((FragmentCoroutineBlock) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
        new Handler(Looper.getMainLooper()).post(() -> {
            Activity2 host = fragment.getHostActivity();
            if (host instanceof MyVideosActivity && fragment.isAttached()) {
                ((MyVideosActivity) host).loadVideos();
            }
        });
        return Unit.INSTANCE;
    }
}
