package unnamed;

/** Counts playback time since the last reset request of the player it holds (kind 16). */
public class PlaybackTimer {
    public long elapsedSinceReset;
    public PlayerHolder playerHolder;

    /** Holds the player whose state the timer resets. */
    public static class PlayerHolder {
        public Object player;
    }
}
