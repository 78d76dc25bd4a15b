package unnamed

import android.content.Context
import androidx.work.ListenableWorker
import androidx.work.WorkerParameters
import kotlinx.coroutines.Job

/**
 * Renamed WorkManager CoroutineWorker of the decompiled build: a worker that runs [doWork] in a
 * coroutine [job] and completes a [future] with its result; cancelling the future cancels the job.
 */
abstract class CoroutineWorker(context: Context, parameters: WorkerParameters) :
    ListenableWorker(context, parameters) {
    @JvmField
    var job: Job? = null

    @JvmField
    var future: Completer? = null

    abstract suspend fun doWork(): Any?
}
