package unnamed

import java.util.concurrent.CancellationException
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.ThreadContextElement
import org.json.JSONObject

// The library roles of ShareUtils (its companion's JSON, list, channel and thread-context helpers,
// from the libraries merged into it), typed with only what ShareUtils reads of them.

/** A test on list elements (ShareUtils.removeMatching drops those it matches). */
fun interface ItemFilter {
    fun matches(item: Any?): Boolean
}

/** A named marker object (kotlinx's Symbol), such as NO_THREAD_ELEMENTS. */
class NamedSymbol(@JvmField val name: String, @JvmField val kind: Int) {
    override fun toString(): String = "<$name>"
}

/** A capture-free lambda of the merged classes, told apart by its kind. */
class IndexedAction(@JvmField val kind: Int)

/** A value that is written as its JSON object. */
class JsonData(@JvmField val json: JSONObject)

/** A channel as ShareUtils.emitAllFromChannel reads it: its next element, or CHANNEL_CLOSED. */
interface ReceiveSource {
    /** The next element, suspending until one is there, or CHANNEL_CLOSED once closed. */
    suspend fun receiveOrClosed(): Any?

    /** Why the channel closed, or null when it closed normally. */
    val closeCause: Throwable?

    /** What a receive on the closed channel throws. */
    fun receiveException(): Throwable = closeCause ?: IllegalStateException("Channel was closed")
}

/** Work that can be cancelled, with an optional cause. */
interface CancellableTask {
    fun cancel(cause: CancellationException?)
}

/** A coroutine producing into a channel: cancelling it cancels the production. */
interface ChannelProducer : CancellableTask {
    val channel: ReceiveSource
}

/** The markers a channel read gives back besides elements. */
object ChannelMarkers {
    @JvmField val NO_RECEIVE_RESULT = NamedSymbol("NO_RECEIVE_RESULT", 0)
    @JvmField val CHANNEL_CLOSED = NamedSymbol("CHANNEL_CLOSED", 0)
}

/**
 * Iterates a channel: hasNext() reads the next element into receiveResult; it is false once the
 * channel closed normally, and true (with CHANNEL_CLOSED) when it closed with a cause.
 */
class ReceiveIterator(@JvmField val channel: ReceiveSource) {
    @JvmField var receiveResult: Any? = ChannelMarkers.NO_RECEIVE_RESULT

    suspend operator fun hasNext(): Boolean {
        receiveResult = channel.receiveOrClosed()
        return receiveResult !== ChannelMarkers.CHANNEL_CLOSED || channel.closeCause != null
    }
}

/** The thread-context values saved while a coroutine runs: one per ThreadContextElement. */
class ContextState(count: Int, @JvmField val context: CoroutineContext) {
    @JvmField val elements = arrayOfNulls<ThreadContextElement<Any?>>(count)
    @JvmField val values = arrayOfNulls<Any?>(count)
    private var size = 0

    fun append(element: ThreadContextElement<Any?>, value: Any?) {
        elements[size] = element
        values[size] = value
        size++
    }
}

/** The folds over a coroutine context that save and restore its thread-context elements. */
object ContextFolds {
    /** The one element when it is the only one, else their count (0 for none). */
    @JvmField val COUNT: (Any?, CoroutineContext.Element) -> Any? = { countOrElement, element ->
        if (element is ThreadContextElement<*>) {
            val count = countOrElement as? Int ?: 1
            if (count == 0) element else count + 1
        } else {
            countOrElement
        }
    }

    /** Updates each element's thread value and records it in the state. */
    @Suppress("UNCHECKED_CAST")
    @JvmField val UPDATE: (ContextState, CoroutineContext.Element) -> ContextState = { state, element ->
        if (element is ThreadContextElement<*>) {
            val typed = element as ThreadContextElement<Any?>
            state.append(typed, typed.updateThreadContext(state.context))
        }
        state
    }

    /** The first thread-context element of the context (the one to restore). */
    @JvmField val RESTORE: (Any?, CoroutineContext.Element) -> Any? = { found, element ->
        found ?: (element as? ThreadContextElement<*>)
    }
}

/** Raises the error for an input that can't be handled. */
object InputErrors {
    fun raise(message: String): Nothing = throw IllegalArgumentException(message)
}

/** The union of two sets, the first's elements coming first. */
class TwoSetView(@JvmField val first: Set<*>, @JvmField val second: Set<*>)

/** Iterates the first set, then the elements of the second that the first lacks. */
class TwoSetIterator(first: Set<*>, second: Set<*>) : Iterator<Any?> {
    private val firstItems = first.iterator()
    private val firstSet = first
    private val secondItems = second.iterator()
    private var pending: Any? = null
    private var hasPending = false

    override fun hasNext(): Boolean {
        if (hasPending || firstItems.hasNext()) return true
        while (secondItems.hasNext()) {
            val item = secondItems.next()
            if (!firstSet.contains(item)) {
                pending = item
                hasPending = true
                return true
            }
        }
        return false
    }

    override fun next(): Any? {
        if (firstItems.hasNext()) return firstItems.next()
        if (!hasNext()) throw NoSuchElementException()
        hasPending = false
        return pending
    }
}

/** One item of a media composition: the format of its source, for its MIME type. */
class MediaEntry(@JvmField val source: Source) {
    class Source(@JvmField val format: Format)
    class Format(@JvmField val mimeType: String?)
}
