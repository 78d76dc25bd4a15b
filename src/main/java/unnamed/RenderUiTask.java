package unnamed;

import com.obrinex.compressvideo.screen.render.RenderActivity;

import java.util.List;

/**
 * Posted on the render screen's progress view when the service starts the next item of a batch
 * (kind 0): the "n/N" counter moves on and the bar starts again from 0.
 */
public final class RenderUiTask implements Runnable {
    public final RenderActivity activity;
    public final int position;
    public final int kind;

    public RenderUiTask(RenderActivity activity, int position, int kind) {
        this.activity = activity;
        this.position = position;
        this.kind = kind;
    }

    @Override
    public void run() {
        VideoProcessingBinding binding = (VideoProcessingBinding) activity.getBinding();
        List items = activity.editMode == 7 ? activity.imageList : activity.videoList;
        if (items.size() > 1) {
            binding.tvCurrentVideo.setText((position + 1) + "/" + items.size());
        }
        activity.renderProgress = 0;
        binding.progressThumb.setProgress(0);
        binding.txtPercent.setText("0%");
    }
}
