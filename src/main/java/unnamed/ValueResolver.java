package unnamed;

/** Resolves a config key against its origin to the stored text. */
public interface ValueResolver {
    String resolve(ConfigOrigin origin, ConfigKey key);
}
