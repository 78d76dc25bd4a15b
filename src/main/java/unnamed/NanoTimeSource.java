/*
 * Captures System.nanoTime once, at class load, as a fixed starting mark; toString names that
 * source.
 */
package unnamed;

public final class NanoTimeSource {
    public static final long START_NANOS = System.nanoTime();
    public static final int ORIGIN = 0;

    @Override
    public final String toString() {
        return "TimeSource(System.nanoTime())";
    }
}
