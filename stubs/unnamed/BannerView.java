package unnamed;

import android.content.Context;
import android.widget.FrameLayout;

/**
 * Stand-in for the Mobile Ads AdView: the ad network can't be had here, so every load reports
 * "no fill" (code 3) to the ad listener, later on the main thread, as the SDK reports it.
 */
public class BannerView extends FrameLayout {
    public String adUnitId;
    public BannerSize adSize;
    public AdListener adListener;

    public BannerView(Context context) {
        super(context);
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdSize(BannerSize adSize) {
        this.adSize = adSize;
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    public void loadAd(RequestConfig request) {
        post(() -> {
            if (adListener != null) {
                adListener.onAdFailedToLoad(3);
            }
        });
    }

    /** Releases the banner (AdView.destroy): no ad is ever held, so its listener is dropped. */
    public void destroy() {
        adListener = null;
        removeAllViews();
    }

    /** Told how a banner load ended. */
    public interface AdListener {
        void onAdFailedToLoad(int errorCode);
    }
}
