package unnamed;

import java.util.concurrent.Callable;

/**
 * Stand-in for the Firebase Remote Config client's settings step (Firebase is not to be had
 * here); kind 2 stores the given fetch settings in the client's metadata.
 */
public final class SettingsApplyCall implements Callable<Object> {
    public final RemoteConfigClient client;
    public final int kind;
    public final FetchSettings settings;

    public SettingsApplyCall(RemoteConfigClient client, int kind, FetchSettings settings) {
        this.client = client;
        this.kind = kind;
        this.settings = settings;
    }

    @Override
    public Object call() {
        if (kind != 2) {
            throw new IllegalStateException("No settings step of kind " + kind);
        }
        client.fetchHandler.metadataStore.setConfigSettings(settings);
        return null;
    }
}
