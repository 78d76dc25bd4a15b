package unnamed;

/** A player event for the analytics listeners, picked by kind (handed to EventCollector.sendEvent). */
public final class PlayerEvent {
    public final int kind;

    public PlayerEvent(int kind) {
        this.kind = kind;
    }
}
