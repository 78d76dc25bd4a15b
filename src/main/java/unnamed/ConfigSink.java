package unnamed;

/** Where config values land (three slots), with the resolver for keys and binding to requests. */
public abstract class ConfigSink implements ConfigSource {
    public ValueResolver resolver;
    public ConfigValue primaryValue;
    public ConfigValue secondaryValue;
    public ConfigValue tertiaryValue;

    public abstract void bind(ConfigRequest request, SinkAdapter adapter);
}
