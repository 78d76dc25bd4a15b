package unnamed;

/** The player a {@link PlayerStateRunnable} stops, starts or releases; whether it was prepared. */
public final class PlayerHost {
    public PlayerEngine core;
    public boolean prepared;
}
