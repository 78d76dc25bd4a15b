/*
 * Collects initialization values: the application Context of the given Context, a session id, and,
 * when params are given, the ids, API key, flags, creation time and extras-based default copied
 * from them.
 */
package unnamed;

import android.content.Context;
import android.os.BaseBundle;

public final class InitSettings {
    public final Context appContext;
    public String projectId;
    public String apiKey;
    public String appId;
    public InitializationParams settings;
    public boolean dataCollectionEnabled = true;
    public long creationTime;
    public Boolean dataCollectionDefault;
    public final Long sessionId;
    public String measurementId;

    public InitSettings(Context context, InitializationParams params, Long sessionId) {
        Checks.notNull(context);
        Context applicationContext = context.getApplicationContext();
        Checks.notNull(applicationContext);
        this.appContext = applicationContext;
        this.sessionId = sessionId;
        // With null params every copied field keeps its default, so dataCollectionEnabled stays
        // true and dataCollectionDefault stays null.
        if (params != null) {
            this.settings = params;
            this.appId = params.appId;
            this.apiKey = params.apiKey;
            this.projectId = params.projectId;
            this.dataCollectionEnabled = params.dataCollectionEnabled;
            this.creationTime = params.creationTime;
            this.measurementId = params.measurementId;
            BaseBundle bundle = params.extras;
            if (bundle != null) {
                // Set only when params carry extras; a missing key reads as true.
                this.dataCollectionDefault = Boolean.valueOf(bundle.getBoolean("dataCollectionDefaultEnabled", true));
            }
        }
    }
}
