package unnamed;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

/**
 * The screens' banner-ad loader: puts a banner (or, in the speed screen's audio mode, a native ad)
 * for an ad unit into a container (and, on the main screen, a cross-promotion slot next to it).
 * The ad network can't be had here, so no ad ever fills and the containers are hidden.
 */
public final class AdLoader {
    public final Activity activity;
    /** 0 before any load, 1 while a banner loads, 2 when the last load failed (the main screen retries then). */
    public int state;

    public AdLoader(Activity activity) {
        this.activity = activity;
    }

    /** placement is the analytics id of the slot; height is the container's current height. */
    public void loadBanner(String adUnitId, String placement, ViewGroup container, int height, ViewGroup crossContainer) {
        state = 1;
        BannerView banner = new BannerView(activity);
        banner.setAdUnitId(adUnitId);
        banner.setAdSize(BannerSize.STANDARD);
        banner.setAdListener(errorCode -> {
            state = 2;
            container.setVisibility(View.GONE);
            if (crossContainer != null) {
                crossContainer.setVisibility(View.GONE);
            }
        });
        container.removeAllViews();
        container.addView(banner);
        banner.loadAd(new RequestConfig(null));
    }

    /**
     * The call with default arguments: bit 32 of defaults means "collapsible not given" (not
     * collapsible). A collapsible banner has no separate cross-promotion slot.
     */
    public static void loadBannerWithDefaults(AdLoader helper, String adUnitId, String placement,
            ViewGroup container, int height, boolean collapsible, int defaults) {
        helper.loadBanner(adUnitId, placement, container, height, null);
    }

    /**
     * Puts a native ad for an ad unit into a container (the speed screen's audio mode), asked for
     * through a banner as the My Videos list's native row asks; when the load fails the container
     * is hidden.
     */
    public static void loadNative(AdLoader helper, String adUnitId, String placement, ViewGroup container) {
        BannerView banner = new BannerView(helper.activity);
        banner.setAdUnitId(adUnitId);
        banner.setAdSize(BannerSize.STANDARD);
        banner.setAdListener(errorCode -> container.setVisibility(View.GONE));
        container.removeAllViews();
        container.addView(banner);
        banner.loadAd(new RequestConfig(null));
    }
}
