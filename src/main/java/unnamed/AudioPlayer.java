package unnamed;

import android.os.Looper;
import androidx.media3.common.ForwardingPlayer;
import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.exoplayer.source.MediaSource;
import java.util.List;

/**
 * The screens' media player: a thin {@link ForwardingPlayer} over a media3 {@link ExoPlayer}
 * (built by {@link PlayerBuilder}), adding the ExoPlayer members the screens call.
 */
public class AudioPlayer extends ForwardingPlayer {
    private final ExoPlayer exoPlayer;

    public AudioPlayer(ExoPlayer exoPlayer) {
        super(exoPlayer);
        this.exoPlayer = exoPlayer;
    }

    /** Throws when called off the thread the player was built on. */
    public void verifyApplicationThread() {
        if (Looper.myLooper() != exoPlayer.getApplicationLooper()) {
            throw new IllegalStateException("Player is accessed on the wrong thread.");
        }
    }

    public void setMediaSources(List<MediaSource> mediaSources) {
        exoPlayer.setMediaSources(mediaSources);
    }
}
