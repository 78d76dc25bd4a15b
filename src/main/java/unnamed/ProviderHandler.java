package unnamed;

/** Told when a DeferredProvider gets its provider. */
public interface ProviderHandler {
    void handle(Object provider);
}
