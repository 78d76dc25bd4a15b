package unnamed;

/** A status given to {@link StatusListener}s. */
public final class StatusInfo {
}
