package unnamed;

import java.util.HashMap;

/** Renamed Firebase RequestDeduplicator: the pending request task kept per key. */
public class RequestDeduplicator {
    public final HashMap cache = new HashMap();
}
