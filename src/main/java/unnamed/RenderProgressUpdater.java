/*
 * A coroutine block that turns one progress reading from a render into a percentage passed to
 * RenderUiHelper.updateProgress. invoke uses create to build a fresh copy bound to the given
 * continuation, then runs its invokeSuspend at once with Unit. The outcome depends on the
 * completed flag, on cancellation and on the activity's editMode, which picks the total that
 * progress is divided by.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;
import com.obrinex.compressvideo.screen.render.RenderActivity;

public final class RenderProgressUpdater extends SuspendLambda2 implements SuspendBlockFunction {

    public final boolean completed;
    public final int progress;
    public final RenderActivity activity;

    public RenderProgressUpdater(final boolean completed, final RenderActivity activity, final int progress, final Continuation2 completion) {
        // The arity of 2 matches invoke's two arguments, the scope and the continuation.
        super(2, completion);
        this.completed = completed;
        this.activity = activity;
        this.progress = progress;
    }

    @Override
    public final Continuation2 create(final Continuation2 completion, final Object value) {
        return new RenderProgressUpdater(completed, activity, progress, completion);
    }

    @Override
    public final Object invoke(final Object p1, final Object p2) {
        CoroutineScope scope = (CoroutineScope) p1;
        RenderProgressUpdater updater = (RenderProgressUpdater) this.create((Continuation2) p2, scope);
        UnitResult unit = UnitResult.INSTANCE;
        updater.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        // A failed result is rethrown here, before any UI is touched.
        ResultUtils.throwOnFailure($result);

        // Completion takes precedence over cancellation: a completed render reports 100 even if
        // isCancelled is set.
        if (completed) {
            RenderUiHelper.updateProgress(activity, 100);
            return UnitResult.INSTANCE;
        }
        if (activity.isCancelled) {
            return UnitResult.INSTANCE;
        }

        switch (activity.editMode) {
            // Divides by the current video's duration: progress 1500 over a duration of 6000 gives
            // 0.25 * 100 = 25.
            case 1 -> RenderUiHelper.updateProgress(activity, (int) ((progress / (float) ((VideoItem) activity.videoList.get(activity.currentPosition)).duration) * 100));
            case 2, 4 -> {
                // Readings beyond trimDuration are dropped rather than reported above 100.
                if (progress <= activity.trimDuration) { RenderUiHelper.updateProgress(activity, (int) ((progress / (float) activity.trimDuration) * 100)); }
            }
            case 3 -> {
                // Divides by the summed durations of all videos, so progress counts time across
                // the whole list.
                long sum = 0;
                for (Object videoItem : activity.videoList) { sum += ((VideoItem) videoItem).duration; }
                RenderUiHelper.updateProgress(activity, (int) ((progress / (float) sum) * 100));
            }
            case 6 -> {
                if (progress <= activity.trimDuration) { RenderUiHelper.updateProgress(activity, (int) ((progress / (float) activity.trimDuration) * 100)); }
            }
            case 7 -> {
                // break leaves the switch, so an inactive activity gets no update.
                if (!activity.isActive()) { break; }

                // This updates only when the position has changed. At position 2 of 5 images the
                // text shows 3/5 and the bar gets (3 / 5) * 100 = 60.
                if (activity.lastState != activity.currentPosition) {
                    activity.lastState = activity.currentPosition;
                    ((VideoProcessingBinding) activity.getBinding()).tvCurrentVideo.setText(activity.lastState + 1 + "/" + activity.imageList.size());

                    double percent = ((activity.lastState + 1) / (double) activity.imageList.size()) * 100.0;
                    ((VideoProcessingBinding) activity.getBinding()).progressThumb.setProgress(percent);
                    ((VideoProcessingBinding) activity.getBinding()).txtPercent.setText((int) percent + "%");
                }
            }
            default -> {}
        }

        return UnitResult.INSTANCE;
    }
}
