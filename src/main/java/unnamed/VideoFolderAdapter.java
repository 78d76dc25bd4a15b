package unnamed;

import com.obrinex.compressvideo.screen.listvideo.ListVideoActivity;

/**
 * The video picker's banner (the screen's lazy 8): loads it into the ad layout, collapsible when
 * is_enable_collapse_library is set. For purchasers or with ads off, onHidden takes the ad layout
 * away instead.
 */
public final class VideoFolderAdapter {
    public final ListVideoActivity activity;
    public final ResultSupplier onHidden;

    public VideoFolderAdapter(ListVideoActivity activity, ResultSupplier onHidden) {
        this.activity = activity;
        this.onHidden = onHidden;
    }

    public void loadBanner() {
        if (AppHelper.getBooleanPref(activity, "PREFS_PURCHASED") || !AppConfig.adsEnabled) {
            onHidden.invoke();
            return;
        }
        VideoListBinding binding = activity.getBinding();
        boolean collapsible = AppHelper.getPrefs(activity).getBoolean("is_enable_collapse_library", false);
        AdLoader.loadBannerWithDefaults(new AdLoader(activity), "", "", binding.layoutAds,
                binding.layoutAds.getHeight(), collapsible, 32);
    }
}
