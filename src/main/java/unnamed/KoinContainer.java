package unnamed;

/**
 * Renamed Koin Koin container as its scope-closing step reads it: the scope registry, the instance
 * registry and the logger.
 */
public class KoinContainer {
    public ScopeRegistry scopeRegistry;
    public InstanceRegistry instanceRegistry;
    public CombinedContext.Logger logger;

    /** Renamed Koin ScopeRegistry: its container and the scopes by id. */
    public static class ScopeRegistry {
        public Object koin;
        public Object scopesById;
    }

    /** Renamed Koin InstanceRegistry: the instance factories by key. */
    public static class InstanceRegistry {
        public Object instances;
    }
}
