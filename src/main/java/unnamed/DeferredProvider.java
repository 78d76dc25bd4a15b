package unnamed;

/**
 * Renamed Firebase OptionalProvider: a provider whose value comes later. Until provided, its
 * delegate is EMPTY and a handler waits for it; it may be provided once.
 */
public class DeferredProvider {
    public static final Object EMPTY = new Object();

    public volatile Object delegate = EMPTY;
    public ProviderHandler handler;
}
