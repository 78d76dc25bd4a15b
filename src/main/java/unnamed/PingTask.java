package unnamed;

import android.content.Context;

/** One ad ping to send: the request and config it is for, how its URLs are built and reported. */
public final class PingTask {
    public final Context context;
    public final PingReporter reporter;
    public final PingUrlBuilder urlBuilder;
    public final AdRequestInfo request;
    public final PingConfig config;

    public PingTask(Context context, PingReporter reporter, PingUrlBuilder urlBuilder, AdRequestInfo request, PingConfig config) {
        this.context = context;
        this.reporter = reporter;
        this.urlBuilder = urlBuilder;
        this.request = request;
        this.config = config;
    }
}
