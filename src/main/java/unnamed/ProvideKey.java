package unnamed;

/** The context of one lookup in a KeyedProvider. */
public interface ProvideKey {
}
