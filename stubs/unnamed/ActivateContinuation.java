package unnamed;

/**
 * Stand-in for the Firebase Remote Config activate step (Firebase is not to be had here): after a
 * successful fetch, the fetched values become the active ones.
 */
public final class ActivateContinuation implements ConfigTask.SuccessStep {
    public final RemoteConfigClient client;

    public ActivateContinuation(RemoteConfigClient client) {
        this.client = client;
    }

    @Override
    public ConfigTask then(Object result) {
        return client.activate();
    }
}
