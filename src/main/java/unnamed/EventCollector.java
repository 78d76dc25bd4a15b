package unnamed;

/**
 * Renamed media3 DefaultAnalyticsCollector: sends a player event with its event time to the
 * analytics listeners; the period tracker knows the period being read.
 */
public abstract class EventCollector {
    public final PeriodTracker periodTracker = new PeriodTracker();

    public abstract Object eventTimeFor(PeriodKey periodKey);

    public abstract void sendEvent(Object eventTime, int eventFlag, Object event);

    /** The collector's view of the periods the player reads and plays. */
    public static final class PeriodTracker {
        public Object readingPeriod;
    }
}
