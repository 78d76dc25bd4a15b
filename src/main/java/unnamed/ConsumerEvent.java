package unnamed;

/** An event passed to Consumer.dispatch. */
public interface ConsumerEvent {
}
