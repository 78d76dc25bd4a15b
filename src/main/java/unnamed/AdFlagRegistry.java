package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * The ads flag registry: instance.registry.allFlags lists every flag made,
 * instance.registry.defaultFlags the flags whose defaults are registered, and
 * instance.mode.overridesEnabled says whether flags read their override values.
 */
public final class AdFlagRegistry {
    public static final AdFlagRegistry instance = new AdFlagRegistry();

    public final Registry registry = new Registry();
    public final Mode mode = new Mode();

    /** The lists of registered flags. */
    public static final class Registry {
        public final List allFlags = new ArrayList();
        public final List defaultFlags = new ArrayList();
    }

    /** Whether override values are in force; off unless switched on. */
    public static final class Mode {
        public volatile boolean overridesEnabled;
    }
}
