package unnamed;

/** Receives the events a PollingSource gives. */
public interface EventTarget {
    void onEvent(Object event);
}
