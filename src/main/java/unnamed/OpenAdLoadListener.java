package unnamed;

import com.obrinex.compressvideo.ads.AppOpenManager;

import java.util.Date;

/**
 * Load callback of an app-open ad, chosen by kind: 0 for AppOpenManager, which keeps the ad and
 * when it was loaded (ads older than four hours are reloaded); 1 for the splash's
 * AppOpenAdManager, whose load state becomes 2 (loaded) or 3 (failed) for the splash to act on.
 */
public final class OpenAdLoadListener {
    public final Object target;
    public final int kind;

    public OpenAdLoadListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    public void onAdLoaded(OpenAd ad) {
        if (kind == 0) {
            AppOpenManager manager = (AppOpenManager) target;
            manager.appOpenAd = ad;
            manager.loadTime = new Date().getTime();
            return;
        }
        AppOpenAdManager manager = (AppOpenAdManager) target;
        manager.currentAd = ad;
        manager.loadState = 2;
    }

    public void onAdFailedToLoad(MediationError error) {
        // AppOpenManager keeps no ad, so its next return to the foreground loads again.
        if (kind == 1) {
            ((AppOpenAdManager) target).loadState = 3;
        }
    }
}
