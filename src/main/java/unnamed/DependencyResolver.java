package unnamed;

/** Renamed Firebase ComponentContainer: gives the component registered for a type. */
public interface DependencyResolver {
    Object get(Class type);
}
