package unnamed;

import kotlinx.coroutines.flow.Flow;

/** A source polled at an interval, and the flow of events it gives (SuspendBlock cases 10, 11). */
public class PollingSource {
    public long intervalMillis;
    public Flow events;
}
