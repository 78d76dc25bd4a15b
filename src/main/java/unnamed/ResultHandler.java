package unnamed;

import android.util.Log;

import listener.AdListener;

/**
 * The app's capture-free in-house ad listener, kind 16 (the settings screen's "list app lite"
 * ad): a load needs nothing more from it, and a failed load is logged.
 */
public final class ResultHandler implements AdListener {
    public final int kind;

    public ResultHandler(int kind) {
        this.kind = kind;
    }

    @Override
    public void onAdLoaded() {
    }

    @Override
    public void onAdFailedToLoad(String error) {
        Log.d("ListAppAds", "onAdFailedToLoad: " + error);
    }
}
