package unnamed;

import android.app.Activity;

import com.obrinex.compressvideo.screen.convertmp3.ConvertToMp3Activity;
import com.obrinex.compressvideo.screen.fastvideo.FastVideoActivity;
import com.obrinex.compressvideo.screen.my_video.MyVideosActivity;

/**
 * Deferred or lazy steps of three screens, chosen by screen and kind (the kinds repeat across
 * screens). MP3 screen: 0 builds its banner loader, 1 (300 ms after setup) unblocks the ad area.
 * My videos: 2, 3 and 5 (after a load) show the upgrade prompt when due, 4 builds the banner
 * loader, 6 (300 ms after setup) hides the selection bar. Fast video: 0 loads the banner, 1 the
 * native ad. Runs as a lazy value, a delayed task or a view post.
 */
public final class DelayedAction implements ResultSupplier, Runnable {
    private final Activity owner;
    private final int kind;

    public DelayedAction(ConvertToMp3Activity owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    public DelayedAction(MyVideosActivity owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    public DelayedAction(FastVideoActivity owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void run() {
        invoke();
    }

    @Override
    public Object invoke() {
        if (owner instanceof ConvertToMp3Activity) {
            ConvertToMp3Activity activity = (ConvertToMp3Activity) owner;
            if (kind == 0) {
                return new AdLoader(activity);
            }
            BundleUtils.hide(((TrimActivityBinding) activity.getBinding()).viewBlockAds);
        } else if (owner instanceof MyVideosActivity) {
            MyVideosActivity activity = (MyVideosActivity) owner;
            if (kind == 4) {
                return new AdLoader(activity);
            }
            if (kind == 6) {
                BundleUtils.hide(((MyVideosBinding) activity.getBinding()).selectionBar);
            } else {
                activity.showUpgradePromptIfNeeded();
            }
        } else {
            FastVideoActivity activity = (FastVideoActivity) owner;
            VideoViewBinding binding = (VideoViewBinding) activity.getBinding();
            // The screen's ad units and placements are not in the first commit.
            if (kind == 0) {
                AdLoader.loadBannerWithDefaults((AdLoader) activity.adHolder.getValue(), "", "",
                        binding.layoutAds, binding.layoutAds.getHeight(), false, 48);
            } else {
                AdLoader.loadNative((AdLoader) activity.adHolder.getValue(), "", "", binding.layoutAdsMp3);
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
