package unnamed;

import android.content.Context;
import android.util.Log;

/**
 * The in-house ads' load listener, by kind and target: 0 the splash's app-open ad
 * ({@link AppOpenAdManager}), 2 an interstitial's cross-ad fallback ({@link InterstitialAdManager}),
 * 4 the result screen's slide banner, 5 the settings screen's "more apps" list. It hears that the
 * in-house ad could not be had, and it is the refresh of the ad server's sign-in after a 401.
 */
public final class ItemListener {
    public final Object target;
    public final int kind;

    public ItemListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    /**
     * The ad server refused the sign-in token (401): a new one would be asked for and the request
     * made again. The sign-in service is a stand-in that issues no token, so the load fails as a
     * login failure.
     */
    public void refresh(Context context) {
        onLoadFailed("Login failure");
    }

    /** No in-house ad either: the splash's app-open ad and the interstitial count as failed (3). */
    public void onLoadFailed(String message) {
        Log.d("ItemListener", "in-house ad not loaded: " + message);
        switch (kind) {
            case 0:
                ((AppOpenAdManager) target).loadState = 3;
                return;
            case 2:
                ((InterstitialAdManager) target).adState = 3;
                return;
            default:
        }
    }
}
