package unnamed;

import android.util.Log;

/**
 * The app's capture-free callbacks handed to the in-house ads library's initialization (kind 8:
 * the settings screen's, which only logs that the library is ready).
 */
public final class InitCallback implements Runnable {
    public final int kind;

    public InitCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public void run() {
        Log.d("ListAppAds", "ads library initialized");
    }
}
