/*
 * Load callback that passes the outcome to a DispatchAction: null when loading fails and the
 * loaded InterstitialAd when it succeeds. The LoadError is not passed on.
 */
package unnamed;

import android.util.Log;

public final class InterstitialAdListener extends LoadCallback {

    public final DispatchAction listener;

    @Override
    public final void onAdFailedToLoad(LoadError error) {

        this.listener.onAction(null);

        Log.e("TAG", "onAdFailedToLoad: ");

    }

    @Override
    public final void onAdLoaded(Object ad) {
        InterstitialAd interstitialAd = (InterstitialAd) ad;

        // getClass() throws NullPointerException for a null ad, so the success path never hands
        // null to the listener.
        interstitialAd.getClass();

        this.listener.onAction(interstitialAd);
        Log.e("jdoe", "onAdLoaded: inter");
    }

    public InterstitialAdListener(DispatchAction listener) {
        this.listener = listener;
    }
}
