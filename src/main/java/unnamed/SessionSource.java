package unnamed;

import com.google.firebase.crashlytics.internal.common.CrashlyticsAppQualitySessionsSubscriber;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Renamed Firebase sessions dependencies: the SDKs subscribed to session changes, by name. No
 * Firebase SDK is linked here, so none registers.
 */
public final class SessionSource {
    public static final SessionSource instance = new SessionSource();

    private final Map<String, CrashlyticsAppQualitySessionsSubscriber> subscribers = new LinkedHashMap<>();

    private SessionSource() {
    }

    public Map<String, CrashlyticsAppQualitySessionsSubscriber> subscribers() {
        return subscribers;
    }
}
