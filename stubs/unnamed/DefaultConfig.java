package unnamed;

/** Stand-in for an ads SDK's default configuration (the SDK is not to be had here). */
public final class DefaultConfig {
    public static final DefaultConfig INSTANCE = new DefaultConfig();

    private DefaultConfig() {
    }
}
