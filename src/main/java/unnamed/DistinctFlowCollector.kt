/*
 * Forwards each value to a downstream collector in one of two ways, chosen by which constructor
 * built it. The shared reference holds either the last value forwarded, used to drop repeats, or
 * the exception the downstream threw.
 */
package unnamed

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector

// Mode 0 drops a value equal to the previous one; mode 1 stores a downstream failure in [ref] before rethrowing it.
class DistinctFlowCollector<T> : FlowCollector<T> {

    val mode: Int
    val downstream: FlowCollector<T>
    val ref: Ref.ObjectRef<Any?>

    constructor(downstream: FlowCollector<T>, ref: Ref.ObjectRef<Any?>) {
        mode = 1
        this.downstream = downstream
        this.ref = ref
    }

    constructor(flow: DistinctValuesFlow, ref: Ref.ObjectRef<Any?>, downstream: FlowCollector<T>) {
        mode = 0
        this.ref = ref
        this.downstream = downstream
    }

    override suspend fun emit(value: T) {
        when (mode) {
            0 -> {
                val previousEmittedValue = ref.element
                // The identity check against UNSET always lets the first value through. After
                // that, equality decides, so emitting 1, 1, 2 forwards only 1 and 2.
                if (previousEmittedValue === FlowSymbols.UNSET || previousEmittedValue != value) {
                    ref.element = value
                    downstream.emit(value)
                }
            }
            else -> {
                try {
                    downstream.emit(value)
                } catch (e: Throwable) {
                    ref.element = e
                    throw e
                }
            }
        }
    }
}
