package unnamed;

import java.io.IOException;

/** Thrown when message bytes are not a valid encoding. */
public class ya5 extends IOException {
    public ya5(String message) {
        super(message);
    }
}
