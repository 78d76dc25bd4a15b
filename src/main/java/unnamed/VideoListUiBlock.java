package unnamed;

import com.obrinex.compressvideo.screen.listvideo.ListVideoActivity;

/**
 * The video picker's step on the main thread after a folder's query failed (kind 1): the grid
 * leaves its loading state for what it holds, or for its empty state.
 */
public final class VideoListUiBlock extends SuspendLambda2 implements SuspendBlockFunction {
    public final ListVideoActivity activity;
    public final int kind;

    public VideoListUiBlock(ListVideoActivity activity, Continuation2 continuation, int kind) {
        super(2, continuation);
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final Continuation2 create(Continuation2 completion, Object value) {
        return new VideoListUiBlock(activity, completion, kind);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        VideoListUiBlock block = (VideoListUiBlock) create((Continuation2) continuation, scope);
        block.invokeSuspend(UnitResult.INSTANCE);
        return UnitResult.INSTANCE;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultChecks.checkResult(result);
        activity.updateEmptyState();
        return UnitResult.INSTANCE;
    }
}
