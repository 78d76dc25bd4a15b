package unnamed;

import com.airbnb.lottie.utils.Logger;

/** Lottie's {@link Logger}: trace points (their debug text is not in the build) and warnings. */
public final class DebugLog {
    private DebugLog() {
    }

    /** A debug trace point; its message was stripped from the build, so nothing is logged. */
    public static void trace() {
    }

    public static void warn(String message) {
        Logger.warning(message);
    }
}
