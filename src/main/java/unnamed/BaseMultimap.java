package unnamed;

/** Base of the map-backed multimaps (Guava's AbstractMultimap role). */
public abstract class BaseMultimap {
    public BaseMultimap(int kind) {
    }
}
