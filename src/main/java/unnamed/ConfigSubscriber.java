package unnamed;

/** Takes a value into a config sink for its key (MultiTaskHandler's attachConfig role). */
public interface ConfigSubscriber {
    void attachConfig(Object source);
}
