/*
 * Applies an event to the inherited builder, converting the kind with MetricKey.toPlatform and the
 * insets with toInsets.
 */
package unnamed;

public final class EventEmitter extends EventBase {

    public EventEmitter(EventConfig eventConfig) {
        super(eventConfig);
    }

    public EventEmitter() {
    }

    @Override
    public void emitEvent(int kind, EdgeInsets edgeInsets) {
        Metrics.apply(builder, MetricKey.toPlatform(kind), edgeInsets.toInsets());
    }
}
