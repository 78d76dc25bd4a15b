package np;

/**
 * Stand-in for the outside NPFog library, which is not to be had here. The app's code passes
 * hidden resource values through {@link #d(int)}; this stand-in returns the value it is given,
 * unchanged, and decodes nothing.
 */
public final class NPFog {
    private NPFog() {
    }

    public static int d(int value) {
        return value;
    }
}
