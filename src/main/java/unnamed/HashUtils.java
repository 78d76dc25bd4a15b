package unnamed;

import androidx.media3.common.util.Util;

/**
 * The compiler's outlined string-building helpers (arguments in the order the callers pass them)
 * and the batch form of media3's Util.intToStringMaxRadix used for bundle field keys.
 */
public final class HashUtils {
    private HashUtils() {
    }

    /** A builder holding first + second + third, for the caller to append to. */
    public static StringBuilder builderOf(String first, String second, String third) {
        return new StringBuilder(first).append(second).append(third);
    }

    public static String concat(String first, Object middle, String last) {
        return first + middle + last;
    }

    /** A builder holding a + i + b + j + c; the caller appends the last value. */
    public static StringBuilder concatBuilder(String a, int i, String b, int j, String c) {
        return new StringBuilder(a).append(i).append(b).append(j).append(c);
    }

    /** prefix + from + middle + to, e.g. "fromIndex: 3 > toIndex: 2". */
    public static String concatRange(int from, int to, String prefix, String middle) {
        return prefix + from + middle + to;
    }

    /** Makes the bundle keys of five field numbers, as media3's static key fields do. */
    public static void mixAll(int a, int b, int c, int d, int e) {
        for (int field : new int[] {a, b, c, d, e}) {
            Util.intToStringMaxRadix(field);
        }
    }
}
