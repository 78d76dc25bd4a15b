package unnamed;

import android.os.Bundle;

/**
 * Stand-in for the Firebase Remote Config client's metadata (Firebase is not to be had here): the
 * fetch settings and the last fetch time, kept for the life of the process.
 */
public final class MetadataStore {
    /** The values under the client's own key names. */
    public final Bundle prefs = new Bundle();

    public synchronized void setConfigSettings(FetchSettings settings) {
        prefs.putLong("fetch_timeout_in_seconds", settings.fetchTimeoutSeconds);
        prefs.putLong("minimum_fetch_interval_in_seconds", settings.fetchIntervalSeconds);
    }

    public synchronized long getLastFetchTime() {
        return prefs.getLong("last_fetch_time_in_millis", -1L);
    }

    public synchronized void setLastFetchTime(long timeMillis) {
        prefs.putLong("last_fetch_time_in_millis", timeMillis);
    }
}
