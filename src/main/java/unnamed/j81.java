package unnamed;

/**
 * Renamed Koin Koin container as its scope-closing step reads it: the scope registry (a), the
 * instance registry (b) and the logger (c).
 */
public class j81 {
    public Scopes a;
    public Instances b;
    public CombinedContext.Logger c;

    /** Renamed Koin ScopeRegistry: its container (w) and the scopes by id (y). */
    public static class Scopes {
        public Object w;
        public Object y;
    }

    /** Renamed Koin InstanceRegistry: the instance factories by key (z). */
    public static class Instances {
        public Object z;
    }
}
