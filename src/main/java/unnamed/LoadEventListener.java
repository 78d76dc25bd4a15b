package unnamed;

import androidx.media3.exoplayer.upstream.Loader;

import java.io.IOException;

/** Told when a load completes, is canceled or fails; a failure is answered with what to do next. */
public interface LoadEventListener {
    void onLoadCompleted(Loader.Loadable loadable, long elapsedRealtimeMs, long loadDurationMs);

    void onLoadCanceled(Loader.Loadable loadable, long elapsedRealtimeMs, long loadDurationMs, boolean released);

    RetryAction onLoadError(Loader.Loadable loadable, IOException error, int errorCount);
}
