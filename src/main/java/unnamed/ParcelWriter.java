package unnamed;

import android.app.Activity;

import com.obrinex.compressvideo.CompressVideoApplication;

/**
 * Hands a screen's application to a callback when it is the app's own (CompressVideoApplication),
 * as the result screen does for its purchase offer (showAd).
 */
public final class ParcelWriter {
    private ParcelWriter() {
    }

    public static void showAd(Activity activity, ActionCallback callback) {
        if (activity.getApplication() instanceof CompressVideoApplication) {
            callback.onAction(activity.getApplication());
        }
    }
}
