package unnamed;

/** Something a config value comes from (a ConfigSink in practice). */
public interface ConfigSource {
}
