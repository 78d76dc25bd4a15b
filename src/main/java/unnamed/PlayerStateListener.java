package unnamed;

import androidx.media3.common.PlaybackException;
import androidx.media3.common.Player;
import androidx.media3.common.VideoSize;
import com.obrinex.compressvideo.screen.convertmp3.ConvertToMp3Activity;
import com.obrinex.compressvideo.screen.trim.TrimVideoActivity;
import com.obrinex.compressvideo.screen.videoview.ViewVideoActivity;

/**
 * Player listener of the player screens. Kind 0 (MP3 convert) and 1 (trim) close the screen when
 * the video can't be played; the video viewer (kind 2) resizes its page to each new video size.
 */
public final class PlayerStateListener implements Player.Listener {
    private final Object activity;
    private final int kind;

    public PlayerStateListener(Object activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    public PlayerStateListener(ViewVideoActivity activity) {
        this(activity, 2);
    }

    @Override
    public void onPlayerError(PlaybackException error) {
        if (kind == 0) {
            ((ConvertToMp3Activity) activity).onVideoLoadFailed();
        } else if (kind == 1) {
            ((TrimVideoActivity) activity).onVideoLoadFailed();
        }
    }

    @Override
    public void onVideoSizeChanged(VideoSize videoSize) {
        if (kind == 2) {
            ((ViewVideoActivity) activity).applyVideoSize(videoSize);
        }
    }
}
