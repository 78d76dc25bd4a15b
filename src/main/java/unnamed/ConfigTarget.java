package unnamed;

/** Takes a new value for a config key. */
public interface ConfigTarget {
    void update(String key, ConfigValue value);
}
