package unnamed;

/**
 * Renamed media3 DefaultAnalyticsCollector as its release step sees it: the current event time,
 * sending an event, and its listener set.
 */
public abstract class PlayerEventCollector {
    public ListenerSet listeners;

    public abstract Object currentEventTime();

    public abstract void sendEvent(Object eventTime, int eventFlag, Object event);

    /** The collector's analytics listeners. */
    public interface ListenerSet {
        void release();
    }
}
