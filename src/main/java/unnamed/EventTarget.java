package unnamed;

/** Receives the events a PollingSource gives. */
public interface EventTarget {
    Object onResult(Object event);
}
