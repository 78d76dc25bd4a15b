package unnamed;

import java.util.Map;

/**
 * Stand-in for the Firebase Remote Config fetch step (Firebase is not to be had here): once the
 * cached configuration is read, fetch unless it is fresh enough.
 */
public final class FetchContinuation implements ConfigTask.Step {
    public final ConfigFetchHandler handler;
    public final long minimumIntervalSeconds;
    public final Map<String, String> headers;

    public FetchContinuation(ConfigFetchHandler handler, long minimumIntervalSeconds,
            Map<String, String> headers) {
        this.handler = handler;
        this.minimumIntervalSeconds = minimumIntervalSeconds;
        this.headers = headers;
    }

    @Override
    public ConfigTask then(ConfigTask cached) {
        return handler.fetchIfCacheExpired(cached, minimumIntervalSeconds, headers);
    }
}
