package unnamed;

/** The player state a PlaybackTimer asks to reset. */
public class PlayerState {
    public boolean resetRequested;
}
