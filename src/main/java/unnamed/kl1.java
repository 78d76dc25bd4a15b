package unnamed;

/** Told when a mediated ad failed to load. */
public interface kl1 {
    void onAdLoadFailed(MediationError error);
}
