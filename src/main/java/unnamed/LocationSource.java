package unnamed;

import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.media3.ui.PlayerView;

/** Views of one page of the video viewer: the page's frame, the watermark over the video, the player view. */
public final class LocationSource {
    public final FrameLayout root;
    public final AppCompatImageView image;
    public final PlayerView playerView;

    public LocationSource(FrameLayout root, AppCompatImageView image, PlayerView playerView) {
        this.root = root;
        this.image = image;
        this.playerView = playerView;
    }
}
