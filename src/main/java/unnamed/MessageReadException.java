package unnamed;

import java.io.IOException;

/** Thrown when an encoded message can not be read. */
public class MessageReadException extends IOException {
    public MessageReadException(String message) {
        super(message);
    }
}
