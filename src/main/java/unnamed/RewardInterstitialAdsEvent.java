package unnamed;

/**
 * The sticky EventBus event that hands an in-house rewarded interstitial to its screen
 * (EcoRewardInterstitialActivity). No code posts one: the in-house ad server (a stand-in here) has
 * no ads.
 */
public final class RewardInterstitialAdsEvent {
}
