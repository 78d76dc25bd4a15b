package unnamed;

/** Publishes a new state to its observers. */
public interface ResultPublisher {
    void publish(ResultState state);
}
