package unnamed;

/** Stand-in for an ads SDK's default settings (the SDK is not to be had here). */
public final class Settings {
    public static final Settings DEFAULT = new Settings();

    private Settings() {
    }
}
