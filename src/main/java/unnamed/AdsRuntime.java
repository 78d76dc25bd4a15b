package unnamed;

import android.os.Bundle;

/**
 * Process-wide services of the ads runtime: where caught errors are reported (the log, through
 * {@link ErrorReporter}) and the ad service helper.
 */
public final class AdsRuntime {
    public static final AdsRuntime instance = new AdsRuntime();

    public final IssueReporter reporter = new IssueReporter() {
        @Override
        public void report(String location, Throwable error) {
            ErrorReporter.report(location + ": " + error);
        }
    };
    public final AdServiceHelper adServiceHelper = new AdServiceHelper();

    /** Stores the current wall-clock time under key. */
    public static void recordTimestamp(AdsRuntime runtime, Bundle bundle, String key) {
        bundle.putLong(key, System.currentTimeMillis());
    }
}
