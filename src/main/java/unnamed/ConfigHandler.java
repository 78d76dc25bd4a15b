package unnamed;

/** Called with the remote config component once it is available. */
public interface ConfigHandler {
    void onRemoteConfig(ComponentProvider provider);
}
