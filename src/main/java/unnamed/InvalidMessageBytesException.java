package unnamed;

import java.io.IOException;

/** Thrown when message bytes are not a valid encoding. */
public class InvalidMessageBytesException extends IOException {
    public InvalidMessageBytesException(String message) {
        super(message);
    }
}
