package unnamed;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executor;

/**
 * Stand-in for the Firebase Remote Config fetch handler (Firebase is not to be had here). There is
 * no server: a fetch completes at once with a template that holds no parameters, so the app keeps
 * its own defaults.
 */
public final class ConfigFetchHandler {
    public final MetadataStore metadataStore = new MetadataStore();
    /** Extra request headers; nothing is sent, so none are set. */
    public final Map<String, String> customHeaders = new HashMap<>();
    public final ConfigCacheClient fetchedCache = new ConfigCacheClient();
    public final Executor executor = ImmediateExecutor.INSTANCE;

    /**
     * Keeps the cached configuration while it is younger than minimumIntervalSeconds; otherwise
     * fetches. The headers would go with the request; there is none.
     */
    public ConfigTask fetchIfCacheExpired(ConfigTask cached, long minimumIntervalSeconds,
            Map<String, String> headers) {
        long now = System.currentTimeMillis();
        long lastFetch = metadataStore.getLastFetchTime();
        if (cached.isSuccessful() && cached.getResult() != null && lastFetch >= 0
                && now - lastFetch < minimumIntervalSeconds * 1000L) {
            return ConfigTask.forResult(cached.getResult());
        }
        Map<String, Object> template = new HashMap<>();
        fetchedCache.put(template);
        metadataStore.setLastFetchTime(now);
        return ConfigTask.forResult(template);
    }
}
