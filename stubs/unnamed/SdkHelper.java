package unnamed;

import android.content.Context;

/**
 * Stand-in for the in-house ads SDK's entry point (the in-house SDK is not to be had here): it
 * starts without error and is never available, so sign-in and ad sessions take their
 * SDK-unavailable path.
 */
public final class SdkHelper {
    public static final SdkHelper INSTANCE = new SdkHelper();

    private SdkHelper() {
    }

    public static void init(Context context) {
    }

    public static boolean isAvailable() {
        return false;
    }

    /** Runs the action with the SDK; with no SDK here there is nothing to run it with. */
    public static void runWith(Context context, PendingAction action) {
    }
}
