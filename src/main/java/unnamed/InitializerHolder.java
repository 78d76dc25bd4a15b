package unnamed;

public final class InitializerHolder implements Initializer {
    static {
        ExtensionDefaults.getInstance();
    }

    public InitializerHolder() {
    }
}
