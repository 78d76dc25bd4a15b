/*
 * Passes the given flag unchanged to the platform's setShareIdentityEnabled on the supplied
 * ActivityOptions.
 */
package unnamed;

import android.app.ActivityOptions;

public abstract class ActivityOptionsHelper2 {
    public static void applyShareIdentity(ActivityOptions activityOptions, boolean shareIdentity) {
        activityOptions.setShareIdentityEnabled(shareIdentity);
    }
}
