package unnamed;

/** Process-wide state of the ads SDK: its feature flags (null until the SDK starts). */
public final class AdGlobals {
    public static AdGlobals shared;
    public final AdFeatureFlags featureFlags;

    public AdGlobals(AdFeatureFlags featureFlags) {
        this.featureFlags = featureFlags;
    }
}
