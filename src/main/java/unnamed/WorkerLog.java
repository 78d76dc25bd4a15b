package unnamed;

/** The WorkManager log tag of the constraint-tracking worker. */
public final class WorkerLog {
    public static final String TAG = "WM-ConstraintTrkngWrkr";

    private WorkerLog() {
    }
}
