package unnamed;

/** The key a config value is stored under. */
public class ConfigKey {
}
