package unnamed;

/** The receiver of a message sent through a {@link ThreadMessageSender}. */
public interface MessageTarget {
}
