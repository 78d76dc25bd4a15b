package unnamed;

import android.os.SystemClock;
import android.view.View;
import android.widget.ImageView;

import com.obrinex.compress.video.reduce.size.R;
import com.obrinex.compressvideo.screen.videoview.ViewVideoActivity;

/**
 * Click listener of two buttons, by mode. 0: the video viewer's mute button, built with its page's
 * adapter, the page's video and the button: it flips the viewer's mute state (kept in
 * PlaybackState for every page), the player's volume and the button's icon, which shows what a
 * click does next (ic_volume_up while muted). 1: the paywall's continue buttons, built with the
 * button and its click handler: the handler gets the click, a second click within
 * BundleUtils.SAFE_CLICK_INTERVAL_MS of the last is dropped.
 */
public final class WatermarkClickListener implements View.OnClickListener {
    public final int mode;
    public final Object target;
    public final Object payload;
    public final View view;
    public long lastClick;

    public WatermarkClickListener(VideoPreviewAdapter adapter, String path, ImageView muteButton) {
        this.mode = 0;
        this.target = adapter;
        this.payload = path;
        this.view = muteButton;
    }

    public WatermarkClickListener(View view, ActionCallback handler, int mode) {
        this.mode = mode;
        this.target = handler;
        this.payload = null;
        this.view = view;
    }

    @Override
    public void onClick(View clicked) {
        if (mode != 0) {
            long now = SystemClock.elapsedRealtime();
            if (lastClick != 0L && now - lastClick < BundleUtils.SAFE_CLICK_INTERVAL_MS) {
                return;
            }
            lastClick = now;
            ((ActionCallback) target).onAction(view);
            return;
        }
        ViewVideoActivity activity = ((VideoPreviewAdapter) target).activity;
        PlaybackState state = activity.getPlaybackState();
        state.isMuted = !state.isMuted;
        AudioPlayer player = activity.player;
        if (player != null) {
            player.setVolume(state.isMuted ? 0.0F : 1.0F);
        }
        ((ImageView) view).setImageResource(state.isMuted ? R.drawable.ic_volume_up : R.drawable.ic_volume_off);
    }
}
