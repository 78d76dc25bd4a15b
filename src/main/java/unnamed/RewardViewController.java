package unnamed;

import android.app.Activity;

/**
 * Made by each in-house reward screen in onCreate, with whether it is the reward-interstitial
 * variant (true) or the plain reward screen (false). The first commit shows nothing it drives: the
 * screens' reward-event handlers have no body.
 */
public final class RewardViewController {
    public final Activity activity;
    public final boolean rewardInterstitial;

    public RewardViewController(Activity activity, boolean rewardInterstitial) {
        this.activity = activity;
        this.rewardInterstitial = rewardInterstitial;
    }
}
