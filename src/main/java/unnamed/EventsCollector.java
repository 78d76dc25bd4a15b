package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

/** Counts each tick of a PollingSource as one step of progress and hands it to its target (kind 0). */
public final class EventsCollector implements FlowCollector<Object> {
    public final PollingSource source;
    public final int kind;
    public final EventTarget target;

    public EventsCollector(PollingSource source, int kind, EventTarget target) {
        this.source = source;
        this.kind = kind;
        this.target = target;
    }

    @Override
    public Object emit(Object value, Continuation<? super Unit> continuation) {
        target.onResult(++source.value);
        return Unit.INSTANCE;
    }
}
