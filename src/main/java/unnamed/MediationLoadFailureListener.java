package unnamed;

/** Told when a mediated ad failed to load. */
public interface MediationLoadFailureListener {
    void onAdLoadFailed(MediationError error);
}
