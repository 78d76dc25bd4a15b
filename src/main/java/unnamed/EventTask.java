package unnamed;

/**
 * A player event posted to an EventDispatcher's handler: when it runs, the dispatcher's listener
 * gets the event of this kind with its payload.
 */
public final class EventTask implements Runnable {
    public final Object dispatcher;
    public final Object payload;
    public final int kind;

    public EventTask(Object dispatcher, Object payload, int kind) {
        this.dispatcher = dispatcher;
        this.payload = payload;
        this.kind = kind;
    }

    @Override
    public void run() {
        ((Listener) ((EventDispatcher) dispatcher).listener).onEvent(kind, payload);
    }

    /** The dispatcher's listener as EventTask calls it. */
    public interface Listener {
        void onEvent(int kind, Object payload);
    }
}
