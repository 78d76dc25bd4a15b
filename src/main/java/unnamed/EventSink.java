package unnamed;

/** Receives the events a sink is fed, one at a time. */
public interface EventSink {
    void onEvent(SinkEvent event);
}
