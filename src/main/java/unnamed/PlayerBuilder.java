/*
 * Wraps an ExoPlayer.Builder: the seek increments sit in public fields, are copied into the
 * builder only inside build, and the built player is wrapped in an AudioPlayer. build may run once
 * per instance.
 */
package unnamed;

import android.content.Context;
import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.exoplayer.RenderersFactory;
import androidx.media3.exoplayer.source.MediaSource;
import com.google.common.base.Supplier;

/**
 * Builds the screens' {@link AudioPlayer}: a thin class over media3 {@link ExoPlayer.Builder}
 * with the seek increments the screens set before {@link #build()}.
 */
public final class PlayerBuilder {
    private final ExoPlayer.Builder builder;
    public boolean buildCalled;
    public long seekBackMs = 5000L;
    public long seekForwardMs = 15000L;

    public PlayerBuilder(Context context) {
        this.builder = new ExoPlayer.Builder(context);
    }

    public PlayerBuilder(Context context, Supplier<RenderersFactory> renderersFactory,
            Supplier<MediaSource.Factory> mediaSourceFactory) {
        this.builder = new ExoPlayer.Builder(context, renderersFactory.get(), mediaSourceFactory.get());
    }

    public AudioPlayer build() {
        // A second call fails here with IllegalStateException before the wrapped builder is
        // touched.
        if (buildCalled) {
            throw new IllegalStateException("build() already called");
        }
        buildCalled = true;
        // Changes to seekBackMs or seekForwardMs after build do not reach the built player.
        builder.setSeekBackIncrementMs(seekBackMs);
        builder.setSeekForwardIncrementMs(seekForwardMs);
        return new AudioPlayer(builder.build());
    }
}
