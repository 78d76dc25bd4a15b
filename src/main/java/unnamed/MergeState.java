package unnamed;

import java.util.concurrent.atomic.AtomicInteger;

import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.channels.ReceiveChannel;

/**
 * The state of a flow merge draining its channel (SuspendBlock case 22): how many values are
 * left, the scope it runs in, the channel and the collector the values go to.
 */
public class MergeState {
    public AtomicInteger remaining;
    public Object scope;
    public ReceiveChannel channel;
    public Function1 collector;
}
