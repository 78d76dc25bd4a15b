package unnamed;

import android.view.View;

import com.obrinex.compress.video.reduce.size.R;
import com.obrinex.compressvideo.screen.fastvideo.FastVideoActivity;

/**
 * Click listener of the speed screen and of the watermark dialog, by owner and kind. Speed screen:
 * 0 (the video) and 1 (the audio player's button) play or pause. Watermark dialog: 0 closes it,
 * 1 removes the watermark (paywall), 2 continues with it.
 */
public final class ClickListener implements View.OnClickListener, ActionCallback {
    private final Object owner;
    private final int kind;

    public ClickListener(FastVideoActivity activity, int kind) {
        this.owner = activity;
        this.kind = kind;
    }

    public ClickListener(WatermarkDialog dialog, int kind) {
        this.owner = dialog;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        onAction(view);
    }

    @Override
    public Object onAction(Object value) {
        View view = (View) value;
        if (owner instanceof WatermarkDialog) {
            WatermarkDialog dialog = (WatermarkDialog) owner;
            if (kind == 0) {
                WatermarkDialog.onDismissClick$lambda$1(dialog, view);
            } else if (kind == 1) {
                WatermarkDialog.onRemoveClick$lambda$2(dialog, view);
            } else {
                WatermarkDialog.onContinueClick$lambda$3(dialog, view);
            }
            return UnitValue.INSTANCE;
        }
        FastVideoActivity activity = (FastVideoActivity) owner;
        VideoViewBinding binding = (VideoViewBinding) activity.getBinding();
        if (activity.getPlayer().isPlaying()) {
            activity.pausePlayback();
            return UnitValue.INSTANCE;
        }
        activity.getPlayer().setPlayWhenReady(true);
        if (kind == 1) {
            binding.icPlay.setImageResource(R.drawable.ic_pause_music);
        } else {
            BundleUtils.hide(binding.imgPlay);
        }
        return UnitValue.INSTANCE;
    }
}
