/*
 * Builds a TimedScheduler from an executor service and a time source, taken from two cached
 * providers on each get, so every call returns a new scheduler object.
 */
package unnamed;

import java.util.concurrent.ScheduledExecutorService;

public final class SchedulerProvider implements ValueProvider {
    public final CachedProvider serviceSource;
    public final CachedProvider clockSource;

    public SchedulerProvider(CachedProvider serviceSource, CachedProvider clockSource) {
        this.serviceSource = serviceSource;
        this.clockSource = clockSource;
    }

    @Override
    public final TimedScheduler get() {
        // The casts fail if the providers supply objects of other types.
        ScheduledExecutorService scheduledExecutorService = (ScheduledExecutorService) serviceSource.get();
        TimeSource timeSource = (TimeSource) clockSource.get();
        return new TimedScheduler(scheduledExecutorService, timeSource);
    }
}
