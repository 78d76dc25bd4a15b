package unnamed;

import com.obrinex.compressvideo.screen.listvideo.ListVideoActivity;

/**
 * The video picker's posted and end-of-animation steps: 0 loads the banner into the ad layout
 * (collapsible when is_enable_collapse_library is set); 1 and 2 take the folder list out of the
 * layout once it has slid away.
 */
public final class AnimationEndAction implements Runnable {
    public final ListVideoActivity activity;
    public final int kind;

    public AnimationEndAction(ListVideoActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void run() {
        VideoListBinding binding = activity.getBinding();
        if (kind == 0) {
            boolean collapsible = AppHelper.getPrefs(activity).getBoolean("is_enable_collapse_library", false);
            AdLoader.loadBannerWithDefaults(new AdLoader(activity), "", "", binding.layoutAds,
                    binding.layoutAds.getHeight(), collapsible, 32);
            return;
        }
        binding.rclFolder.setVisibility(8);
    }
}
