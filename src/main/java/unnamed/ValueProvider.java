package unnamed;

/** A provider of one value on demand (the firebase components' Provider role). */
public interface ValueProvider {
    Object get();
}
