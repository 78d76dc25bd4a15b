/*
 * Loads parts 0 and 1 of one preview path concurrently and returns them as a pair, while the
 * overload with a list returns its value only when the list is empty.
 */
package unnamed

import com.obrinex.compressvideo.screen.preview.PreviewActivity2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

import java.util.ArrayList

suspend fun PreviewCoroutine(value: Any?, list: List<Any?>, target: ArrayList<Any?>): Any? {
    for (item in list) {
        // No element can be handled here: a null one fails at once, any other is rejected
        if (item == null) throw NullPointerException()
        Errors.reject()
        return null
    }
    return value
}

suspend fun CoroutineScope.PreviewCoroutine(
    activity: PreviewActivity2,
    path: String
): Pair<Any?, Any?> {
    val first = async {
        loadPreviewPart(activity, path, 0)
    }

    val second = async {
        loadPreviewPart(activity, path, 1)
    }

    // Both loads already run, since async starts them above, so awaiting the first does not delay
    // the second, and the pair keeps part 0 first.
    val firstResult = first.await()
    val secondResult = second.await()
    return Pair(firstResult, secondResult)
}
