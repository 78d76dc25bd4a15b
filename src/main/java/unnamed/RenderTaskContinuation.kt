package unnamed

import com.obrinex.compressvideo.service.RenderService
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

// Starts the three render steps together and waits for their results in order.
suspend fun CoroutineScope.renderAll(service: RenderService, path: String) = run {
    // Steps 0 to 2 run concurrently. The triple keeps that order whatever order they finish in.
    val first = async { service.renderTask(path, 0) }
    val second = async { service.renderTask(path, 1) }
    val third = async { service.renderTask(path, 2) }
    Triple(first.await(), second.await(), third.await())
}
