package unnamed;

import java.util.Collections;
import java.util.Map;

/**
 * Stand-in for a Firebase Remote Config cache (Firebase is not to be had here): the fetched or the
 * activated configuration, kept in memory; null until one is put.
 */
public final class ConfigCacheClient {
    private Map<String, Object> values;

    public synchronized ConfigTask get() {
        return ConfigTask.forResult(values);
    }

    public synchronized Map<String, Object> getValues() {
        return values == null ? Collections.emptyMap() : values;
    }

    public synchronized void put(Map<String, Object> configValues) {
        values = configValues;
    }
}
