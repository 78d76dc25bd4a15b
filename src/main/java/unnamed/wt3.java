package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * The ads flag registry: d.a.a lists every flag made, d.a.b the flags whose defaults are
 * registered, and d.c.i says whether flags read their override values.
 */
public final class wt3 {
    public static final wt3 d = new wt3();

    public final Registry a = new Registry();
    public final Mode c = new Mode();

    /** The lists of registered flags. */
    public static final class Registry {
        public final List a = new ArrayList();
        public final List b = new ArrayList();
    }

    /** Whether override values are in force; off unless switched on. */
    public static final class Mode {
        public volatile boolean i;
    }
}
