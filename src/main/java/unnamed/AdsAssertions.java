package unnamed;

import androidx.media3.common.util.Assertions;

/** The ads SDK's argument check: media3's {@link Assertions#checkArgument(boolean, Object)}. */
public final class AdsAssertions {
    private AdsAssertions() {
    }

    public static void check(String message, boolean condition) {
        Assertions.checkArgument(condition, message);
    }
}
