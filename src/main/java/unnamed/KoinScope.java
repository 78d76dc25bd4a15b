package unnamed;

import java.util.ArrayList;

/**
 * Renamed Koin Scope as its closing step reads it: whether it is closed, its id, its close
 * callbacks, its source value and its container.
 */
public class KoinScope {
    public boolean closed;
    public String id;
    public final ArrayList closeCallbacks = new ArrayList();
    public Object sourceValue;
    public KoinContainer koin;
}
