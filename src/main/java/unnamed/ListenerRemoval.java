package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Takes a constraint listener off its tracker once its flow is closed (kind 0). */
public final class ListenerRemoval implements Function0<Unit> {
    public final ConstraintController controller;
    public final int kind;
    public final Object listener;

    public ListenerRemoval(ConstraintController controller, int kind, Object listener) {
        this.controller = controller;
        this.kind = kind;
        this.listener = listener;
    }

    @Override
    public Unit invoke() {
        controller.tracker.removeListener(listener);
        return Unit.INSTANCE;
    }
}
