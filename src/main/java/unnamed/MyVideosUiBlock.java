package unnamed;

import com.obrinex.compressvideo.screen.my_video.MyVideosActivity;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * The main-thread step after one of My Videos' lists has been read (SuspendBlock 15, then
 * MyVideosExtras): kind 1 the videos, 2 the audio, 3 the images. The tab counts as loaded, its
 * list and empty state are redrawn, and rows saved before the paywall opened are selected again
 * once their tab is back. After the videos the progress bar goes and the upgrade prompt is
 * checked (on the next resume when the screen is paused).
 */
public final class MyVideosUiBlock extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MyVideosActivity activity;
    public final int kind;

    public MyVideosUiBlock(MyVideosActivity activity, Continuation continuation, int kind) {
        super(2, continuation);
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public Continuation create(Object value, Continuation completion) {
        return new MyVideosUiBlock(activity, completion, kind);
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((MyVideosUiBlock) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
        if (activity.isFinishing() || activity.isDestroyed()) {
            return Unit.INSTANCE;
        }
        CollectionFragment tab;
        if (kind == 1) {
            activity.tab0Loaded = true;
            tab = activity.getFirstTab();
            BundleUtils.gone(((MyVideosBinding) activity.getBinding()).progressBar);
        } else if (kind == 2) {
            activity.tab1Loaded = true;
            tab = activity.getSecondTab();
        } else {
            activity.tab2Loaded = true;
            tab = activity.getThirdTab();
        }
        if (tab.isAttached()) {
            MyVideosAdapter adapter = tab.adapter;
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
            tab.updateEmptyState();
        }
        if (activity.currentTabIndex == kind - 1) {
            activity.restoreSelectedItems();
        }
        if (kind == 1) {
            if (activity.isPaused) {
                activity.isScopeReady = true;
            } else {
                activity.showUpgradePromptIfNeeded();
            }
        }
        return Unit.INSTANCE;
    }
}
