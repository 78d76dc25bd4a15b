package unnamed;

/**
 * Makes sure every transport context with stored events has an upload scheduled: the event store
 * it reads and the scheduler it asks.
 */
public final class UploadInitializer {
    public final Object eventStore;
    public final Object scheduler;

    public UploadInitializer(Object eventStore, Object scheduler) {
        this.eventStore = eventStore;
        this.scheduler = scheduler;
    }
}
