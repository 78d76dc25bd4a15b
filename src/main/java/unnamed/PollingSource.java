package unnamed;

import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

/**
 * A source polled at an interval: its events are a tick right away and then one per interval
 * (SuspendBlock case 10), which its collector (case 11) counts as progress.
 */
public abstract class PollingSource {
    /** Progress reported to the target, one step per tick. */
    public volatile int value;
    public final Flow events = FlowKt.flow((Function2) new SuspendBlock(this, 10));

    /** The pause between two ticks, read again before each wait. */
    public abstract long getIntervalMillis();
}
