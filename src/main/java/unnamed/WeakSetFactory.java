package unnamed;

import java.util.Collections;
import java.util.WeakHashMap;

/**
 * Has no members; loading the class only builds a weak-keyed set and discards it.
 */
public final class WeakSetFactory {
    static {
        // Created once when the class loads; the set is not kept.
        Collections.newSetFromMap(new WeakHashMap<>());
    }
}
