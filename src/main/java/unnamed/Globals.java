package unnamed;

/**
 * Process-wide state of the dependency framework: the started container, or null before start.
 */
public final class Globals {
    public static volatile CombinedContext combinedContext;

    private Globals() {
    }
}
