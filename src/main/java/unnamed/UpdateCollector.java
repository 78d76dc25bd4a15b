package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

/** Keeps a StateStore's current value set to each value its flow emits (kind 1). */
public final class UpdateCollector implements FlowCollector<Object> {
    public final StateStore store;
    public final int kind;

    public UpdateCollector(StateStore store, int kind) {
        this.store = store;
        this.kind = kind;
    }

    @Override
    public Object emit(Object value, Continuation<? super Unit> continuation) {
        store.current.set(value);
        return Unit.INSTANCE;
    }
}
