package unnamed;

import android.content.Context;

/** What a scheduled DelayedTask uses of its host: the context, the clock and the error log. */
public interface AppServices {
    Context getContext();

    Object getClock();

    ServiceLog getLogger();

    /** The host's log; scheduling failures go to its error channel. */
    final class ServiceLog {
        public final LogChannel error;

        public ServiceLog(LogChannel error) {
            this.error = error;
        }
    }

    interface LogChannel {
        void log(long value, String message);
    }
}
