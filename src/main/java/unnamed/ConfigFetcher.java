package unnamed;

import java.util.HashMap;

/** Renamed Firebase ConfigFetchHandler: fetches remote config unless throttled, and its metadata. */
public abstract class ConfigFetcher {
    public FetchMetadata metadata;

    public abstract Object fetchIfNeeded(WebViewEvent task, long minimumIntervalSeconds, HashMap customHeaders);
}
