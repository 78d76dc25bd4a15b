package unnamed;

/** The content of a message sent through a {@link ThreadMessageSender}. */
public interface MessagePayload {
}
