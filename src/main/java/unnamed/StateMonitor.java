package unnamed;

/** A process-wide state monitor kept as a static of {@link AppUtils}. */
public final class StateMonitor {
}
