package unnamed;

import android.content.Context;

import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.Job;

/**
 * Renamed WorkManager CoroutineWorker of the decompiled build: a worker that runs doWork in a
 * coroutine job (A) and completes a future (B) with its result; cancelling B cancels A.
 */
public abstract class CoroutineWorker extends ListenableWorker {
    public Job A;
    public Completer B;

    protected CoroutineWorker(Context context, WorkerParameters parameters) {
        super(context, parameters);
    }

    public abstract Object doWork(Continuation continuation);
}
