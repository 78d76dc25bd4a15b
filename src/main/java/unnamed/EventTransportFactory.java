package unnamed;

/** Creates the transports events are sent through. */
public interface EventTransportFactory {
}
