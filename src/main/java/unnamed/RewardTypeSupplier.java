/*
 * Supplies the reward type for an ad session, chosen by the session's format code. Kind 0 gives a
 * RewardType value, and any other kind gives a plain string.
 */
package unnamed;

public final class RewardTypeSupplier implements Provider {
    public final int kind;
    public final AdSessionHolder holder;

    public RewardTypeSupplier(AdSessionHolder adSessionHolder, int i) {
        this.kind = i;
        this.holder = adSessionHolder;
    }

    @Override
    public final Object getRewardType() {
        switch (this.kind) {
            case 0:
                // A format code of 3 selects the rewarded interstitial variant; any other code
                // selects the rewarded video variant.
                return this.holder.getConfig().settings.formatCode == 3 ? RewardType.REWARDED_INTERSTITIAL : RewardType.REWARD_BASED_VIDEO_AD;
            default:
                return this.holder.getConfig().settings.formatCode == 3 ? "rewarded_interstitial" : "rewarded";
        }
    }
}
