package unnamed;

/** Renamed media3 ExoPlayerImpl.ComponentListener: the player it reports for. */
public class ComponentListener {
    public PlayerCore player;
}
