package unnamed;

import android.util.Log;

import java.util.HashMap;

/**
 * Ad measurement sessions started from a page's JavaScript, keyed by session id. The measurement
 * SDK is not part of this build, so a start request only records the id in the log.
 */
public final class JsSessionService {
    public final HashMap adSessions = new HashMap();

    public static void startSession(JsSessionService service, String adSessionId) {
        Log.i("JsSessionService", "Ad session not started (measurement is not available): " + adSessionId);
    }
}
