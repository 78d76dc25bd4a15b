package unnamed;

/** Binds values under a key from an origin into sinks; without a key nothing is stored. */
public class ConfigBinder {
    public ConfigKey key;
    public ConfigOrigin origin;
}
