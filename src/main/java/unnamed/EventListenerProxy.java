package unnamed;

/** Stands for an {@link EventListener} across the boundary to the measurement service. */
public final class EventListenerProxy {
    public final EventListener listener;

    public EventListenerProxy(EventListener listener) {
        this.listener = listener;
    }
}
