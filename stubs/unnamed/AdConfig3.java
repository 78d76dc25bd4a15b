package unnamed;

import android.app.Activity;

/**
 * Stand-in for the in-house overlay-ad switch the web overlay asks (TaskRunnable kind 17): the ad
 * server can't be had here, so overlay ads are off and the overlay shows its load error.
 */
public final class AdConfig3 {
    public static final AdConfig3 INSTANCE = new AdConfig3();

    private AdConfig3() {
    }

    public static boolean isEnabled() {
        return false;
    }

    public static void show(Activity activity, Object callback) {
        throw new IllegalStateException("Overlay ads are off");
    }
}
