package unnamed;

import java.io.Closeable;
import java.io.IOException;
import java.util.HashMap;
import java.util.LinkedHashSet;

/**
 * Base class holding a resource map, an ordered resource set and a closed flag.
 */
public abstract class ResourceHolder {

    public final HashMap resources = new HashMap<>();

    public final LinkedHashSet resourceSet = new LinkedHashSet<>();

    public volatile boolean closed = false;

    /**
     * This method can be overridden to perform cleanup of {@link ResourceHolder}.
     */
    public void onCleared() {
    }

    /**
     * Closes the object if it is {@link Closeable}, passing any {@link IOException} to the exception handler.
     */
    public static void closeQuietly(Object object) {
        if (object instanceof Closeable) {
            try {
                ((Closeable) object).close();
            } catch (IOException ioe) {
                ExceptionHandler.handle(ioe);
            }
        }
    }
}
