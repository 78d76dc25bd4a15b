/*
 * Routes full-screen ad callbacks to one of two ad flows, chosen by type. Type 0 drives the
 * app-open flow: target is an AppOpenAdManager and owner an Activity. Other types drive the
 * interstitial flow: target is an Activity2 and owner an InterstitialAdManager. Most callbacks set
 * the application-wide adShowing flag, and some stamp lastAdShownTime on CompressVideoApplication,
 * so other code can tell whether a full-screen ad is up and when one last appeared. For
 * interstitials the callbacks also move the manager's adState (4 on show, 0 on dismiss or failure)
 * and then hand control to its activityHandler.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;

import com.obrinex.compressvideo.CompressVideoApplication;

/**
 * Lớp trung gian dùng để bắt các sự kiện dismissed, error, show từ ngoài vào
 */
public final class AdLifecycleListener extends FullScreenCallback {

    /**
     * Type 0 takes the app-open branch. Every other value takes the interstitial branch in
     * dismiss, failure and show, while onAdImpression reacts only to 1.
     */
    public final int type;
    public final Object target; // Là AppOpenAdManager hoặc Activity2
    public final Object owner; // Là Activity hoặc InterstitialAdManager

    /**
     * Target and owner must be of the classes that match type. Nothing checks this until a
     * callback casts them, where a mismatch throws ClassCastException.
     */
    public AdLifecycleListener(Object target, int type, Object owner) {
        this.type = type;
        this.target = target;
        this.owner = owner;
    }

    @Override
    public final void onAdDismissed() {
        switch (type) {
            case 0: {
                AppOpenAdManager it = (AppOpenAdManager) target;
                ImageLoader loader = (ImageLoader) it.activity.lifecycleHelper.getValue();
                // Stops the splash's progress poll, then drops the dismissed ad and clears
                // isShowingAd.
                loader.load();
                it.currentAd = null;
                it.isShowingAd = false;

                // The app-open branch casts the owner's application directly, without the
                // instanceof check that the interstitial branch makes.
                Application application = ((Activity) owner).getApplication();
                ((CompressVideoApplication) application).adShowing = false;
                return;
            }

            default: {
                // Logic dành cho InterstitialAdManager
                Activity2 it = (Activity2) target;
                // If the application context is not a CompressVideoApplication, only the flag
                // update is skipped; adState and the callback below still run.
                if (it.getApplicationContext() instanceof CompressVideoApplication) {
                    CompressVideoApplication appInstance = (CompressVideoApplication)
                            it.getApplicationContext();
                    appInstance.adShowing = false;
                    // Interstitials stamp lastAdShownTime when the ad is dismissed, while the
                    // app-open branch stamps it in onAdShowed.
                    appInstance.lastAdShownTime = System.currentTimeMillis();
                }

                InterstitialAdManager manager = (InterstitialAdManager) owner;
                // Resets the 4 set in onAdShowed; the failure path also resets adState to 0.
                manager.adState = 0;
                AdPresenter callback = manager.activityHandler;
                if (callback != null) {
                    // The presenter runs only after adShowing and adState are reset, so it already
                    // sees the ad as finished.
                    callback.runScreenAction();
                }
                return;
            }
        }
    }

    @Override
    public void onAdImpression() {
        // Only type 1 reacts to an impression; type 0 and any other type return with nothing
        // changed.
        switch (type) {
            case 1: {
                Activity2 it = (Activity2) target;
                if (it.getApplicationContext() instanceof CompressVideoApplication) {
                    CompressVideoApplication appInstance = (CompressVideoApplication)
                            it.getApplicationContext();
                    // Sets adShowing to true a second time alongside onAdShowed, so either
                    // callback arriving first marks the ad as on screen.
                    appInstance.adShowing = true;
                }
                return;
            }
            default:
                return;
        }
    }

    @Override
    public final void onAdFailedToShow(MediationError adError) {
        switch (type) {
            case 0: {
                AppOpenAdManager it = (AppOpenAdManager) target;
                ImageLoader loader = (ImageLoader) it.activity.lifecycleHelper.getValue();
                // On a failure to show, the app-open ad is kept and isShowingAd is left unchanged,
                // unlike on dismiss.
                loader.load();

                // adShowing is cleared so the application no longer counts an app-open ad as on
                // screen after it failed to show.
                Application application = ((Activity) owner).getApplication();
                ((CompressVideoApplication) application).adShowing = false;
                return;
            }

            default: {
                Activity2 it = (Activity2) target;
                if (it.getApplicationContext() instanceof CompressVideoApplication) {
                    CompressVideoApplication appInstance = (CompressVideoApplication)
                            it.getApplicationContext();
                    appInstance.adShowing = false;
                }

                InterstitialAdManager manager = (InterstitialAdManager) owner;
                // A failure returns adState to 0, the same value a dismissal leaves.
                manager.adState = 0;
                AdPresenter callback = manager.activityHandler;
                if (callback != null) {
                    // adError.message is cast to String before it is passed on as the reason.
                    String message = (String) adError.message;
                    // Unlike the dismiss path, which calls runScreenAction with no argument, the
                    // presenter here receives the failure message.
                    callback.runScreenActionWith(message);
                }
                return;
            }
        }
    }

    @Override
    public final void onAdShowed() {
        switch (type) {
            case 0: {
                AppOpenAdManager it = (AppOpenAdManager) target;
                // isShowingAd stays true until onAdDismissed clears it; onAdFailedToShow does not
                // reset it.
                it.isShowingAd = true;

                Activity activity = (Activity) owner;
                Application application = activity.getApplication();
                ((CompressVideoApplication) application).adShowing = true;

                // App-open ads stamp lastAdShownTime at show time, not at dismissal.
                Application application1 = activity.getApplication();
                ((CompressVideoApplication) application1).lastAdShownTime = System.currentTimeMillis();
                return;
            }

            default: {
                // Logic dành cho InterstitialAdManager
                Activity2 it = (Activity2) target;
                if (it.getApplicationContext() instanceof CompressVideoApplication) {
                    CompressVideoApplication appInstance = (CompressVideoApplication)
                            it.getApplicationContext();
                    appInstance.adShowing = true;
                }

                InterstitialAdManager manager = (InterstitialAdManager) owner;
                // adState 4 marks the interstitial as on screen until dismissal or failure sets it
                // back to 0.
                manager.adState = 4;
                return;
            }
        }
    }
}
