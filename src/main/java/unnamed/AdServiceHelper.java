package unnamed;

import android.content.Context;

/**
 * Reaches the remote ads services. They live in Google Play services, which are not part of this
 * build, so no ping service is ever found.
 */
public final class AdServiceHelper {
    public static final LogLevels logLevels = new LogLevels();

    public static PingService getPingService(Context context) {
        return null;
    }
}
