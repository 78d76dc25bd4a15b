package unnamed;

import com.obrinex.compressvideo.screen.compress.CompressVideoActivity;

/**
 * Work the compress screen posts to its views, chosen by kind: 0 (one video) shows that video's
 * quality in the options beside the player, 1 (several videos) keeps the quality sheet and its dim
 * backdrop hidden until a list item opens them, 2 loads the banner into the ad container.
 */
public final class PostAction implements Runnable {
    private final CompressVideoActivity activity;
    private final int kind;

    public PostAction(CompressVideoActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void run() {
        CompressVideoBinding binding = (CompressVideoBinding) activity.getBinding();
        switch (kind) {
            case 0:
                binding.layoutBodyLeft.setQuality(((VideoItem) activity.videoList.get(0)).quality);
                return;
            case 1:
                BundleUtils.hide(binding.layoutSaveOptions);
                BundleUtils.hide(binding.rootView);
                return;
            default:
                // The screen's banner unit and placement are not in the first commit.
                AdLoader.loadBannerWithDefaults((AdLoader) activity.optionalLazy.get(), "", "",
                        binding.layoutAds, binding.layoutAds.getHeight(), false, 48);
        }
    }
}
