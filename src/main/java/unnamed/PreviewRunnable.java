package unnamed;

import androidx.media3.common.Player;

import com.obrinex.compress.video.reduce.size.R;
import com.obrinex.compressvideo.screen.preview.PreviewActivity2;

/**
 * The result screen's posted steps, by kind: 0 moves the MP3 player's bar and time every 200 ms
 * while the screen's handler runs it (at the end, the play icon comes back); 1 loads the banner
 * into the ad layout; 2 shows the scroll view from its top once it is laid out.
 */
public final class PreviewRunnable implements Runnable {
    public final PreviewActivity2 activity;
    public final int kind;

    public PreviewRunnable(PreviewActivity2 activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void run() {
        PreviewActivity2 activity = this.activity;
        VideoCompressBinding2 binding = activity.getBinding();
        switch (kind) {
            case 0: {
                AudioPlayer player = activity.player;
                if (player != null) {
                    long position = player.getCurrentPosition();
                    binding.progressMusicTime.setProgress((float) position);
                    binding.tvCurrentTime.setText(TimeFormatUtil.formatSeconds(position / 1000L));
                    if (player.getPlaybackState() == Player.STATE_ENDED) {
                        player.seekTo(0L);
                        activity.stopPlayer();
                    }
                }
                if (activity.handler != null) {
                    activity.handler.postDelayed(this, 200L);
                }
                break;
            }
            case 1: {
                AdLoader.loadBannerWithDefaults((AdLoader) activity.lazyLauncher.getValue(), "", "", binding.layoutAds,
                        binding.layoutAds.getHeight(), false, 32);
                break;
            }
            default:
                binding.nestedScrollView.scrollTo(0, 0);
                break;
        }
    }
}
