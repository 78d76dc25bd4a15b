package unnamed;

/** The content of a message sent through a {@link Looper2}. */
public interface MessagePayload {
}
