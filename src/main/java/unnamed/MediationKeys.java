package unnamed;

/** Ads flags read by the mediation and rendering code. */
public final class MediationKeys {
    /** Whether the web view's HTML load end is timestamped; off by default. */
    public static final FlagValue renderingTiming = new FlagValue(1, "gads:rendering_timing:enabled", Boolean.FALSE, Boolean.FALSE, 0);

    private MediationKeys() {
    }
}
