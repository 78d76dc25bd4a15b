package unnamed;

import com.google.firebase.analytics.FirebaseAnalytics;
import java.io.Closeable;
import kotlin.io.CloseableKt;

/**
 * The app's analytics instance (a top-level lateinit in the Kotlin source), set by the
 * Application when the process starts; screens that find it unset fail like an unset lateinit.
 * Also Kotlin's closeFinally for the media cursors.
 */
public final class AnalyticsHolder {

    public static FirebaseAnalytics firebaseAnalytics;

    private AnalyticsHolder() {
    }

    /** Closes the resource after a use that ended with cause (null when it ended normally). */
    public static void closeFinally(Closeable closeable, Throwable cause) {
        CloseableKt.closeFinally(closeable, cause);
    }
}
