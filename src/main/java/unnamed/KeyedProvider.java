package unnamed;

/** A provider that gives a value for a lookup context (the provider role of DeferredAction). */
public interface KeyedProvider {
    Object provide(ProvideKey key);
}
