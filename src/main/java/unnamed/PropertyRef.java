package unnamed;

/**
 * A reference to a property of a class, as the delegated "scope" property of the screens.
 */
public interface PropertyRef {
    String getName();
}
