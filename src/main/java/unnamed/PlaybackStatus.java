package unnamed;

/** The player's status as the analytics listener last saw it. */
public final class PlaybackStatus {
}
