/*
 * One callback class serves two ad flows, and kind selects which one. Kind 0 pairs an
 * AppOpenAdManager (primary) with the Activity showing the ad (secondary); any other kind pairs a
 * Context (primary) with an InterstitialAdManager (secondary). Each callback sets or clears the
 * application-wide adShowing flag on CompressVideoApplication and updates the manager. It then
 * passes control on, either to the start screen's goToNextScreen or to the interstitial manager's
 * AdPresenter. The objects are cast on every call, so a kind paired with the wrong objects fails
 * with ClassCastException only when a callback runs.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

import com.obrinex.compressvideo.CompressVideoApplication;
import com.obrinex.compressvideo.screen.start.StartActivity;

public final class ActivityLifecycleHandler extends ActivityLifecycleHandlerBase {
    public final int kind;
    public final Object primary;
    public final Object secondary;

    /**
     * The first argument becomes primary and the third becomes secondary; the middle one is kind.
     */
    public ActivityLifecycleHandler(Object obj, int i, Object obj2) {
        super();
        this.kind = i;
        this.primary = obj;
        this.secondary = obj2;
    }

    /**
     * Kind 0 moves to the next screen, drops the ad and detaches loginHandler. Otherwise it stamps
     * lastAdShownTime, resets adState to 0 and calls runScreenAction.
     */
    public final void clearState() {
        int i = this.kind;
        Object obj = this.secondary;
        Object obj2 = this.primary;
        switch (i) {
            case 0:
                AppOpenAdManager manager = (AppOpenAdManager) obj2;
                manager.activity.goToNextScreen();
                manager.currentAd = null;
                manager.isShowingAd = false;
                // In kind 0 the Activity's application is cast to CompressVideoApplication with no
                // instanceof check, so this flow requires that application class.
                Application application = ((Activity) obj).getApplication();
                application.getClass();
                ((CompressVideoApplication) application).adShowing = false;
                LoginHandler loginHandler = manager.loginHandler;
                // Both links are cut: the handler loses its repository and the manager loses the
                // handler. A later callback then finds loginHandler null and skips this block.
                if (loginHandler != null) {
                    loginHandler.repository = null;
                    manager.loginHandler = null;
                    return;
                }
                return;
            default:
                Context context = (Context) obj2;
                context.getClass();
                // The interstitial flow updates the global flag only when the application context
                // is a CompressVideoApplication; otherwise it goes straight to resetting the
                // manager.
                if (context.getApplicationContext() instanceof CompressVideoApplication) {
                    Context applicationContext = context.getApplicationContext();
                    applicationContext.getClass();
                    CompressVideoApplication compressVideoApplication = (CompressVideoApplication) applicationContext;
                    compressVideoApplication.adShowing = false;
                    // On the interstitial path this dismissal is the only place lastAdShownTime is
                    // stamped; failWith does not stamp it, so a failed ad keeps the previous time.
                    compressVideoApplication.lastAdShownTime = System.currentTimeMillis();
                }
                InterstitialAdManager interstitialAdManager = (InterstitialAdManager) obj;
                // adState goes back to 0 here and in failWith, after markResumed has set it to 4.
                interstitialAdManager.adState = 0;
                AdPresenter adPresenter = interstitialAdManager.activityHandler;
                if (adPresenter != null) {
                    // The screen is called back only when an AdPresenter is attached; without one
                    // the dismissal ends here.
                    adPresenter.runScreenAction();
                    return;
                }
                return;
        }
    }

    /**
     * The in-house app-open ad's "open app" button (EcoAppOpenAdActivity): the ad ends as on a
     * dismissal (clearState); the two flags the screen passes are not read.
     */
    public final void closeAppOpenAds(boolean clicked, boolean openApp) {
        clearState();
    }

    /**
     * Same as clearState, except kind 0 keeps currentAd and isShowingAd, and str goes to runScreenActionWith.
     */
    public final void failWith(String str) {
        int i = this.kind;
        Object obj = this.secondary;
        Object obj2 = this.primary;
        switch (i) {
            case 0:
                AppOpenAdManager manager = (AppOpenAdManager) obj2;
                manager.activity.goToNextScreen();
                Application application = ((Activity) obj).getApplication();
                application.getClass();
                ((CompressVideoApplication) application).adShowing = false;
                LoginHandler loginHandler = manager.loginHandler;
                if (loginHandler != null) {
                    loginHandler.repository = null;
                    manager.loginHandler = null;
                    return;
                }
                return;
            default:
                Context context = (Context) obj2;
                context.getClass();
                if (context.getApplicationContext() instanceof CompressVideoApplication) {
                    Context applicationContext = context.getApplicationContext();
                    applicationContext.getClass();
                    ((CompressVideoApplication) applicationContext).adShowing = false;
                }
                InterstitialAdManager interstitialAdManager = (InterstitialAdManager) obj;
                interstitialAdManager.adState = 0;
                AdPresenter adPresenter = interstitialAdManager.activityHandler;
                if (adPresenter != null) {
                    // The failure text is forwarded unchanged to the presenter.
                    adPresenter.runScreenActionWith(str);
                    return;
                }
                return;
        }
    }

    /**
     * Marks an ad as showing. Kind 0 stamps lastAdShownTime here at show time; the other kind sets
     * adState to 4.
     */
    public final void markResumed() {
        int i = this.kind;
        Object obj = this.secondary;
        Object obj2 = this.primary;
        switch (i) {
            case 0:
                ((AppOpenAdManager) obj2).isShowingAd = true;
                Activity activity = (Activity) obj;
                Application application = activity.getApplication();
                application.getClass();
                ((CompressVideoApplication) application).adShowing = true;
                Application application2 = activity.getApplication();
                application2.getClass();
                ((CompressVideoApplication) application2).lastAdShownTime = System.currentTimeMillis();
                return;
            default:
                Context context = (Context) obj2;
                context.getClass();
                if (context.getApplicationContext() instanceof CompressVideoApplication) {
                    Context applicationContext = context.getApplicationContext();
                    applicationContext.getClass();
                    ((CompressVideoApplication) applicationContext).adShowing = true;
                }
                ((InterstitialAdManager) obj).adState = 4;
                return;
        }
    }

    /**
     * Kind 0 acts only when PREFS_PURCHASED is set: it invokes the login logger, then moves on.
     * Other kinds forward to showAdIfNotPurchased.
     */
    public final void runPendingPurchase() {
        Object obj = this.secondary;
        Object obj2 = this.primary;
        switch (this.kind) {
            case 0:
                StartActivity startActivity = ((AppOpenAdManager) obj2).activity;
                // When PREFS_PURCHASED is false, kind 0 does nothing at all.
                if (AppHelper.getBoolean(startActivity, "PREFS_PURCHASED")) {
                    // The handler is reached again through the start activity's own
                    // AppOpenAdManager. A missing handler or logger is skipped, but goToNextScreen
                    // still runs.
                    LoginHandler loginHandler = startActivity.getAppOpenAdManager().loginHandler;
                    if (loginHandler != null) {
                        ActionInvoker callbackInvoker = loginHandler.logger;
                        if (callbackInvoker != null) {
                            callbackInvoker.invoke();
                        }
                    }
                    startActivity.goToNextScreen();
                    return;
                }
                return;
            default:
                AdPresenter adPresenter = ((InterstitialAdManager) obj).activityHandler;
                if (adPresenter != null) {
                    // Interstitial kinds leave the purchase check to showAdIfNotPurchased on the
                    // presenter.
                    adPresenter.showAdIfNotPurchased();
                    return;
                }
                return;
        }
    }
}
