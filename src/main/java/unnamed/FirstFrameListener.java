package unnamed;

import androidx.media3.common.PlaybackException;
import androidx.media3.common.Player;

import com.obrinex.compressvideo.screen.videoview.ViewVideoActivity;

import kotlin.jvm.internal.Ref;

/**
 * Watches the video viewer's first try at a video opened from another app (played straight from
 * its URI): a shown first frame settles it; a playback error makes the viewer load the video
 * through its cache copy at once. The flag is shared with the 5 s fallback (ActionInvoker), so the
 * copy is loaded at most once.
 */
public final class FirstFrameListener implements Player.Listener {
    public final Ref.BooleanRef flag;
    public final ViewVideoActivity activity;

    public FirstFrameListener(Ref.BooleanRef flag, ViewVideoActivity activity) {
        this.flag = flag;
        this.activity = activity;
    }

    @Override
    public void onRenderedFirstFrame() {
        flag.element = true;
    }

    @Override
    public void onPlayerError(PlaybackException error) {
        if (!flag.element && activity.isActive() && activity.videoUri != null) {
            flag.element = true;
            activity.loadVideoFromUri(activity.videoUri);
        }
    }
}
