package unnamed;

/**
 * Stand-in for the in-house ad SDK's cached ad configuration: there is no ad server here, so
 * nothing was ever fetched and there is no cached configuration.
 */
public final class AdConfigStore {
    private AdConfigStore() {
    }

    public static String cachedConfig() {
        return null;
    }
}
