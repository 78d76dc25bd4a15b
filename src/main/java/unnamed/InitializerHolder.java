/*
 * Fetches the extension registry instance once when the class is loaded, in a static block. The
 * constructor does nothing.
 */
package unnamed;

public final class InitializerHolder implements Initializer {
    static {
        ExtensionRegistryLite.getInstance();
    }

    public InitializerHolder() {
    }
}
