package unnamed;

/** Produces a value when asked. */
public interface ValueSource {
    Object get();
}
