package unnamed;

/** Renamed datatransport PersistedEvent: a stored event's row id, context and event. */
public final class StoredEvent {
    public final long id;
    public final EventQuery query;
    public final Event event;

    public StoredEvent(long id, EventQuery query, Event event) {
        this.id = id;
        this.query = query;
        this.event = event;
    }
}
