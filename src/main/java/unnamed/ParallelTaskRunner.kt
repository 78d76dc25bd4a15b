/*
 * Combines the latest values of several flows. Each source is collected in its own coroutine,
 * which sends indexed entries into one channel. The receiving loop stores each entry's value in
 * its slot and calls the combiner with a copy once every slot holds a value. The private fields
 * belong to a single execute call.
 */
package unnamed

import java.util.Arrays
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch

class ParallelTaskRunner(
    @field:JvmField val tasks: Array<SourceFlow>,
    @field:JvmField val taskSet: ProviderLambda,
    @field:JvmField val combiner: Combiner,
    @field:JvmField val schedulerContext: SchedulerContext
) {

    private var pendingCount: Int = 0

    private var doneFlags: ByteArray = ByteArray(0)

    private var phase: Int = 0

    private var resultChannel: Channel<Entry>? = null

    private var slots: Array<kotlin.Any?> = arrayOf()

    suspend fun CoroutineScope.execute() {
        val n = tasks.size
        // With no sources the combiner is never called.
        if (n == 0) return
        slots = kotlin.arrayOfNulls<kotlin.Any>(n)
        // Slots still holding this marker have not received a value yet
        val fillMarker = FlowSymbols.UNSET
        Arrays.fill(slots, 0, n, fillMarker)
        val channel = Channel<Entry>(n)
        resultChannel = channel
        // Shared by all n collector tasks.
        val counter = java.util.concurrent.atomic.AtomicInteger(n)
        for (i in tasks.indices) {
            launch(block = SourceCollectTask(tasks, i, counter, channel, null))
        }
        doneFlags = ByteArray(n)
        pendingCount = n
        phase = 0
        // The phase is kept in byte range, so 127 + 1 wraps to -128.
        phase = (phase + 1).toByte().toInt()
        var result = channel.receiveCatching().getOrNull()
        while (result != null) {
            // Drain queued entries until a slot is updated twice in the same phase
            while (true) {
                val index = result.index
                val old = slots[index]
                slots[index] = result.value
                // Only a slot's first value lowers the count, so duplicates never drive it below
                // zero.
                if (old === fillMarker) {
                    pendingCount--
                }
                // A batch ends at the first index seen twice in the phase. For example, entries 0,
                // 1, 0 store all three values, but the batch stops after the second 0.
                if (doneFlags[index].toInt() == phase) break
                doneFlags[index] = phase.toByte()
                // Takes a queued entry without suspending; an empty channel ends the batch.
                result = channel.tryReceive().getOrNull()
                if (result == null) break
            }
            if (pendingCount == 0) {
                val changes = arrayOfNulls<SessionChange>(taskSet.argument.size)
                // Hands the combiner a copy, so later slot updates do not change what it received.
                System.arraycopy(slots, 0, changes, 0, slots.size)
                combiner.combine(schedulerContext, changes)
            }
            phase = (phase + 1).toByte().toInt()
            // Returns null once the channel is closed, which ends the loop.
            result = channel.receiveCatching().getOrNull()
        }
    }
}
