package unnamed;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executor;

/**
 * Stand-in for the Firebase Remote Config client (Firebase is not to be had here). A value is the
 * activated one, else the in-app default, else Firebase's static default (false, 0, ""). The
 * fetch brings no parameters (no server), so the activated values stay empty and the app reads
 * its own defaults: those its prefs readers fall back to.
 */
public final class RemoteConfigClient implements RemoteConfigReader {
    private static final Map<String, Object> DEFAULTS = new HashMap<>();

    static {
        // The fallbacks the app's readers use for these keys when no remote value was stored.
        DEFAULTS.put("time_min_show_ads", 35L);
        DEFAULTS.put("is_enable_watermark", true);
        DEFAULTS.put("is_inter_after_render", true);
        // The video picker's selection limits: none when unset.
        DEFAULTS.put("video_select_limited", Long.MAX_VALUE);
        DEFAULTS.put("video_select_limited_purchased", Long.MAX_VALUE);
    }

    public final Executor executor = ImmediateExecutor.INSTANCE;
    public final ConfigFetchHandler fetchHandler = new ConfigFetchHandler();
    private final ConfigCacheClient activatedCache = new ConfigCacheClient();

    /** Makes the fetched values the active ones; the result tells whether any were fetched. */
    public ConfigTask activate() {
        Map<String, Object> fetched = fetchHandler.fetchedCache.getValues();
        activatedCache.put(fetched);
        return ConfigTask.forResult(!fetched.isEmpty());
    }

    @Override
    public boolean getBoolean(String key) {
        Object value = getValue(key);
        return value instanceof Boolean ? (Boolean) value : Boolean.parseBoolean(String.valueOf(value));
    }

    @Override
    public long getLong(String key) {
        Object value = getValue(key);
        if (value instanceof Number) {
            return ((Number) value).longValue();
        }
        try {
            return Long.parseLong(String.valueOf(value));
        } catch (NumberFormatException e) {
            return 0L;
        }
    }

    @Override
    public String getString(String key) {
        Object value = getValue(key);
        return value == null ? "" : String.valueOf(value);
    }

    private Object getValue(String key) {
        Map<String, Object> activated = activatedCache.getValues();
        if (activated.containsKey(key)) {
            return activated.get(key);
        }
        return DEFAULTS.get(key);
    }
}
