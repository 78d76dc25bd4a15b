package unnamed;

/** A player event for the analytics listeners, picked by kind (handed to EventCollector.sendEvent). */
public final class ListenerEvent {
    public final int kind;

    public ListenerEvent(int kind) {
        this.kind = kind;
    }
}
