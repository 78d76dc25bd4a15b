package unnamed;

/** Thrown when a message's content is invalid. */
public final class MessageException extends Exception {
    public MessageException(String message, Throwable cause) {
        super(message, cause);
    }

    public static MessageException create(Throwable cause, String message) {
        return new MessageException(message, cause);
    }
}
