package unnamed;

/**
 * Stand-in for the Firebase Remote Config component (Firebase is not to be had here): it keeps the
 * default client.
 */
public final class RemoteConfigProvider {
    private RemoteConfigClient defaultClient;

    public synchronized RemoteConfigClient getDefault() {
        if (defaultClient == null) {
            defaultClient = new RemoteConfigClient();
        }
        return defaultClient;
    }
}
