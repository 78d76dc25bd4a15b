package unnamed;

import android.view.View;

/**
 * The ad listener of a banner made for a list slot (TaskRunnable kind 22 uses kind 1): a banner
 * that gets no ad is hidden.
 */
public final class BannerAdListener implements BannerView.AdListener {
    public final BannerView banner;
    public final int kind;
    public final Object owner;

    public BannerAdListener(BannerView banner, int kind, Object owner) {
        this.banner = banner;
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
        banner.setVisibility(View.GONE);
    }
}
