package unnamed;

import androidx.work.Logger;

/** The WorkManager log tag of constraint trackers. */
public final class TrackerLog {
    public static final String TAG = Logger.tagWithPrefix("ConstraintTracker");

    private TrackerLog() {
    }
}
