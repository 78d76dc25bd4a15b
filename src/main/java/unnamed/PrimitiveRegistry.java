package unnamed;

import java.util.HashMap;
import java.util.Map;

/** A registry of primitive constructors (keyed by {@link PrimitiveKey}) and primitive wrappers. */
public final class PrimitiveRegistry {
    public final Map constructors = new HashMap();
    public final Map wrappers = new HashMap();
}
