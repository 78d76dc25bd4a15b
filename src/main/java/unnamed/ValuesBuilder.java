package unnamed;

import java.util.HashMap;

/** Builds a set of key-value input data (WorkManager's Data.Builder). */
public final class ValuesBuilder {
    public final HashMap values = new HashMap();
}
