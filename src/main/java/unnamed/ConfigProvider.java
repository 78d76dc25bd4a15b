package unnamed;

/** Binds config sinks with its options (MultiTaskHandler's bindSink role). */
public class ConfigProvider {
    public Object options;
}
