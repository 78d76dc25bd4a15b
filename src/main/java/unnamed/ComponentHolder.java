package unnamed;

/** Holds the event store that a database task runs against. */
public final class ComponentHolder {
    public final Object store;

    public ComponentHolder(Object store) {
        this.store = store;
    }
}
