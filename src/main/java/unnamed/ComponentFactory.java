package unnamed;

/** Renamed Firebase ComponentFactory: makes a component from its container. */
public interface ComponentFactory {
    Object create(DependencyResolver container);
}
