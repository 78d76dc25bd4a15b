package unnamed;

import androidx.media3.common.util.Util;

/** media3's {@link Util} as the renamed code calls it: the API level and null-safe equality. */
public final class sy2 {
    public static final int SDK_INT = Util.SDK_INT;

    private sy2() {
    }

    public static boolean a(Object first, Object second) {
        return Util.areEqual(first, second);
    }
}
