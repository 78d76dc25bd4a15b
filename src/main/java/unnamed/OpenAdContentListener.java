package unnamed;

import com.obrinex.compressvideo.ads.AppOpenManager;

/**
 * Full-screen callback of the app-open ad that AppOpenManager shows when the app returns to the
 * foreground: while it is up the app counts an ad as showing; once it is gone (dismissed or failed
 * to show) the held ad is dropped and the next one is loaded.
 */
public final class OpenAdContentListener extends FullScreenCallback {
    public final AppOpenManager manager;

    public OpenAdContentListener(AppOpenManager manager) {
        this.manager = manager;
    }

    @Override
    public void onAdShowed() {
        manager.isShowingAd = true;
        manager.application.adShowing = true;
    }

    @Override
    public void onAdDismissed() {
        release();
    }

    @Override
    public void onAdFailedToShow(MediationError adError) {
        release();
    }

    private void release() {
        manager.appOpenAd = null;
        manager.isShowingAd = false;
        manager.application.adShowing = false;
        manager.loadAd();
    }
}
