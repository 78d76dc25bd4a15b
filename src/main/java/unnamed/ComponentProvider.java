package unnamed;

/** A lazily available component, handed to a {@link ConfigHandler} once it can be had. */
public interface ComponentProvider {
}
