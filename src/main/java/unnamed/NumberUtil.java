package unnamed;

/** media3's Util.constrainValue: a value kept within [min, max]. */
public final class NumberUtil {
    private NumberUtil() {
    }

    public static long clamp(long value, long min, long max) {
        return Math.max(min, Math.min(value, max));
    }
}
