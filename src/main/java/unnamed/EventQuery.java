package unnamed;

/** Renamed datatransport TransportContext: the backend and priority events are stored for. */
public abstract class EventQuery {
    public EventPriority priority;

    public abstract EventQuery withPriority(EventPriority priority);
}
