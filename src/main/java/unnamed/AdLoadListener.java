package unnamed;

/** Told when a mediated ad failed to load. */
public interface AdLoadListener {
    void onAdFailedToLoad(MediationError mediationError);
}
