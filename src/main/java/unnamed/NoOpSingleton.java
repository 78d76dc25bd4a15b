package unnamed;

/**
 * One shared BaseMarker instance with no behavior of its own.
 */
public final class NoOpSingleton extends BaseMarker {
    public static final NoOpSingleton INSTANCE = new NoOpSingleton();
}
