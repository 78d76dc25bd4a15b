package unnamed;

/** The event store (and the store of pending drop counts) its guarded updates act on. */
public class EventDropper {
    public Object eventStore;
    public Object pendingStore;
}
