package unnamed;

/** Protobuf-lite's ExtensionRegistryFactory: the full ExtensionRegistry class, or null without it. */
public final class RegistryLoader {
    public static final Class registryClass = reflectRegistry();

    private RegistryLoader() {
    }

    private static Class reflectRegistry() {
        try {
            return Class.forName("androidx.datastore.preferences.protobuf.ExtensionRegistry");
        } catch (ClassNotFoundException e) {
            return null;
        }
    }
}
