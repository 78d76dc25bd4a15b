package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Renamed kotlinx.coroutines withContext and launch for the decompiled suspend blocks
 * (SuspendLambda2 classes, which are suspend lambdas with a CoroutineScope receiver).
 */
object CoroutineCalls {
    @Suppress("UNCHECKED_CAST")
    suspend fun runOn(context: CoroutineContext, block: Any): Any? =
        withContext(context, block as suspend CoroutineScope.() -> Any?)

    @Suppress("UNCHECKED_CAST")
    fun start(scope: CoroutineScope, block: Any): Job =
        scope.launch(block = block as suspend CoroutineScope.() -> Unit)
}

/** Renamed kotlinx.coroutines delay and coroutineScope for the decompiled suspend blocks. */
object Suspensions {
    suspend fun sleep(millis: Long) = kotlinx.coroutines.delay(millis)

    @Suppress("UNCHECKED_CAST")
    suspend fun scoped(block: Any): Any? =
        kotlinx.coroutines.coroutineScope(block as suspend CoroutineScope.() -> Any?)
}
