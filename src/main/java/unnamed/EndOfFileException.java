package unnamed;

import java.io.IOException;

/** Thrown when a stream ends before any byte of a read. */
public final class EndOfFileException extends IOException {
    public EndOfFileException() {
        super("Unexpectedly reached end of a file");
    }
}
