package unnamed;

import android.content.Context;

import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;
import androidx.work.impl.constraints.OnConstraintsStateChangedListener;

/**
 * Renamed WorkManager ConstraintTrackingWorker, whose own members are private: it runs a delegate
 * worker while the delegate's constraints hold, told when they change. A is its parameters, B its lock, C whether the
 * constraints became unmet, D the future of its result and E the delegate.
 */
public abstract class ConstraintTrackingWorker extends ListenableWorker implements OnConstraintsStateChangedListener {
    public final WorkerParameters A;
    public final Object B = new Object();
    public volatile boolean C;
    public Completer D;
    public ListenableWorker E;

    protected ConstraintTrackingWorker(Context context, WorkerParameters parameters) {
        super(context, parameters);
        this.A = parameters;
    }
}
