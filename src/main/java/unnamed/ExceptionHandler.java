package unnamed;

import java.io.IOException;

/** Rethrows an I/O failure that cannot happen on an in-memory source as an unchecked exception. */
public final class ExceptionHandler {

    private ExceptionHandler() {
    }

    public static void handle(IOException e) {
        throw new RuntimeException(e);
    }
}
