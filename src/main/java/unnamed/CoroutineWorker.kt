package unnamed

import android.content.Context
import androidx.work.ListenableWorker
import androidx.work.WorkerParameters
import kotlinx.coroutines.Job

/**
 * Renamed WorkManager CoroutineWorker of the decompiled build: a worker that runs [doWork] in a
 * coroutine job ([A]) and completes a future ([B]) with its result; cancelling B cancels A.
 */
abstract class CoroutineWorker(context: Context, parameters: WorkerParameters) :
    ListenableWorker(context, parameters) {
    @JvmField
    var A: Job? = null

    @JvmField
    var B: Completer? = null

    abstract suspend fun doWork(): Any?
}
