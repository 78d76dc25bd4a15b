package unnamed;

/** Told when a deferred component's provider is ready. */
public interface ProviderReadyHandler {
    void handle(ValueProvider provider);
}
