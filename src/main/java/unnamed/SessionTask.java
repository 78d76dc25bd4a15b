package unnamed;

import androidx.work.WorkerParameters;
import androidx.work.impl.Processor;
import androidx.work.impl.StartStopToken;

/** Starts the work of a token on WorkManager's processor, with the given runtime extras. */
public final class SessionTask implements Runnable {
    public final Processor processor;
    public final StartStopToken token;
    public final WorkerParameters.RuntimeExtras extras;

    public SessionTask(Processor processor, StartStopToken token, WorkerParameters.RuntimeExtras extras) {
        this.processor = processor;
        this.token = token;
        this.extras = extras;
    }

    @Override
    public void run() {
        processor.startWork(token, extras);
    }
}
