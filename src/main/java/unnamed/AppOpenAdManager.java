package unnamed;

import com.obrinex.compressvideo.screen.start.StartActivity;

/**
 * The splash screen's app-open ad. StartActivity.loadAppOpenAd starts the load (OpenAdLoadListener
 * kind 1 reports it), ImageTarget shows the loaded ad or moves on when there is none, and the ad
 * callbacks (ActivityLifecycleHandler and AdLifecycleListener kind 0) clear it when it closes.
 */
public final class AppOpenAdManager {
    public final StartActivity activity;
    /** 0 idle, 1 loading, 2 loaded, 3 failed to load or not allowed (consent missing). */
    public int loadState;
    public OpenAd currentAd;
    public boolean isShowingAd;
    /** The in-house ad's handler, while one is set up in place of the app-open ad. */
    public LoginHandler loginHandler;

    public AppOpenAdManager(StartActivity activity) {
        this.activity = activity;
    }

    public boolean isLoading() {
        return loadState == 1;
    }
}
