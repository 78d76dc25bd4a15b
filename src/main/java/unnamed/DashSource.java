package unnamed;

import android.net.Uri;
import android.os.Handler;

import androidx.media3.datasource.DataSource;
import androidx.media3.exoplayer.upstream.ParsingLoadable;

import java.io.IOException;

/**
 * The state a DASH media source keeps about its manifest and its loads, and the steps the
 * manifest load callbacks call.
 */
public abstract class DashSource {
    public DashManifestData manifest;
    public Uri manifestUri;
    public final Object manifestUriLock = new Object();
    public boolean manifestLoadPending;
    public long manifestLoadStartMs;
    public long manifestLoadEndMs;
    public long expiredManifestPublishTimeUs = -9223372036854775807L;
    public int staleManifestReloadAttempt;
    public long elapsedRealtimeOffsetMs;
    public int firstPeriodId;
    public IOException fatalError;
    public DataSource dataSource;
    public Handler handler;
    public Runnable refreshManifestRunnable;
    public Events eventDispatcher;
    public ErrorPolicy errorPolicy;

    public abstract void onManifestLoadCanceled(ParsingLoadable task);

    public abstract void processManifest(boolean scheduleRefresh);

    public abstract void loadNtpTimeOffset();

    public abstract void startLoading(ParsingLoadable task, Object callback, int minRetryCount);

    /** Reports finished loads to the source's listeners. */
    public interface Events {
        void loadCompleted(LoadInfo info, int dataType, int trackType, Object trackFormat, int selectionReason,
                Object selectionData, long mediaStartTimeMs, long mediaEndTimeMs);

        void loadError(LoadInfo info, int dataType, int trackType, Object trackFormat, int selectionReason,
                Object selectionData, long mediaStartTimeMs, long mediaEndTimeMs, IOException error, boolean wasCanceled);
    }

    /** How often a failed load of a data type is retried at least. */
    public interface ErrorPolicy {
        int getMinimumRetryCount(int dataType);
    }
}
