/*
 * Logs which screen a scrub came from when the user starts dragging the video time bar; move and
 * stop are empty, so this listener does not seek.
 */
package unnamed;

import androidx.media3.ui.TimeBar;

import com.obrinex.compressvideo.screen.videoview.ViewVideoActivity;

public final class VideoSeekBarListener implements TimeBar.OnScrubListener {
    public final ViewVideoActivity activity;

    public VideoSeekBarListener(ViewVideoActivity viewVideoActivity) {
        this.activity = viewVideoActivity;
    }

    @Override
    public final void onScrubMove(TimeBar timeBar, long position) {
    }

    @Override
    public final void onScrubStart(TimeBar timeBar, long position) {
        ViewVideoActivity viewVideoActivity = this.activity;
        // isFromPreview chooses between the result-fullscreen and media-player event names.
        if (viewVideoActivity.isFromPreview) {
            viewVideoActivity.logEvent("ResultFullScr_Seekbar_Clicked");
        } else {
            viewVideoActivity.logEvent("MediaPlayer_Seekbar_Clicked");
        }
    }

    @Override
    public final void onScrubStop(TimeBar timeBar, long position, boolean canceled) {
    }
}
