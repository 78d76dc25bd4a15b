package unnamed;

import android.content.SharedPreferences;

import java.util.Date;

/**
 * Renamed Firebase ConfigMetadataClient: the remote-config fetch status and backoff kept in
 * preferences, guarded by its lock.
 */
public abstract class FetchMetadata {
    public static final Date NO_BACKOFF_TIME = new Date(-1L);

    public final Object lock = new Object();
    public SharedPreferences prefs;

    public abstract void setBackoff(int numFailedStreams, Date backoffEndTime);
}
