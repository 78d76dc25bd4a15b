package unnamed;

/** Renamed datatransport EventInternal: an event that can be rebuilt with more metadata. */
public abstract class Event {
    public abstract EventBuilder toBuilder();
}
