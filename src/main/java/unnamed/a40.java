package unnamed;

import java.io.IOException;

/** Thrown when an encoded message can not be read. */
public class a40 extends IOException {
    public a40(String message) {
        super(message);
    }
}
