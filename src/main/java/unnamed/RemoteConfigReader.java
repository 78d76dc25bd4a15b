package unnamed;

/** Reads fetched remote-config values by key. */
public interface RemoteConfigReader {
    boolean getBoolean(String key);

    long getLong(String key);

    String getString(String key);
}
