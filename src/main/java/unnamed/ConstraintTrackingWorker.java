package unnamed;

import android.content.Context;

import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;
import androidx.work.impl.constraints.OnConstraintsStateChangedListener;

/**
 * Renamed WorkManager ConstraintTrackingWorker, whose own members are private: it runs a delegate
 * worker while the delegate's constraints hold, told when they change: its parameters, its lock,
 * whether the constraints became unmet, the future of its result and the delegate.
 */
public abstract class ConstraintTrackingWorker extends ListenableWorker implements OnConstraintsStateChangedListener {
    public final WorkerParameters workerParameters;
    public final Object lock = new Object();
    public volatile boolean areConstraintsUnmet;
    public Completer future;
    public ListenableWorker delegate;

    protected ConstraintTrackingWorker(Context context, WorkerParameters parameters) {
        super(context, parameters);
        this.workerParameters = parameters;
    }
}
