package unnamed;

/**
 * The sticky EventBus event that hands an in-house rewarded ad to its screen (EcoRewardActivity).
 * No code posts one: the in-house ad server (a stand-in here) has no ads.
 */
public final class RewardAdsEvent {
}
