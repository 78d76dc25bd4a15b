package unnamed;

import android.util.Log;
import androidx.work.Logger;

/** WorkManager's logger (androidx.work.Logger) under the name its merged internals use. */
public final class Logger2 {

    /** Lowest priority logged: WorkManager's default, Log.INFO (the app keeps that default). */
    public final int level = Log.INFO;

    private final Logger logger;

    private Logger2(Logger logger) {
        this.logger = logger;
    }

    public static Logger2 get() {
        return new Logger2(Logger.get());
    }

    /** The tag with WorkManager's "WM-" prefix. */
    public static String tagWithPrefix(String tag) {
        return Logger.tagWithPrefix(tag);
    }

    public void debug(String tag, String message) {
        logger.debug(tag, message);
    }

    public void error(String tag, String message) {
        logger.error(tag, message);
    }
}
