package unnamed;

import android.content.Context;

/**
 * Whether sharing a result must wait: a locked output (saved hidden until a purchase) can't be
 * shared by non-purchasers.
 */
public final class PathValidator {
    private PathValidator() {
    }

    public static boolean shouldBlockShare(Context context, String path) {
        return path != null && AppHelper.isLockedVideo(context, path) && !AppHelper.isPremiumEnabled(context, "PREFS_PURCHASED");
    }
}
