package unnamed;

/**
 * Stand-in for the Firebase Remote Config settings and their builder (Firebase is not to be had
 * here; the app builds both through this one class): how long a fetched configuration stays
 * fresh.
 */
public final class FetchSettings {
    /** The kind the decompiled code builds with (0 for the builder and the settings alike). */
    public final int kind;
    /** Minimum seconds between two fetches; 12 hours unless set. */
    public long fetchIntervalSeconds = 43200L;
    public long fetchTimeoutSeconds = 60L;

    public FetchSettings(int kind) {
        this.kind = kind;
    }
}
