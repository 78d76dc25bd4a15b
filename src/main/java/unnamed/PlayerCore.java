package unnamed;

/** Renamed media3 player internals as seen from its components: the analytics collector. */
public class PlayerCore {
    public EventCollector eventCollector;
}
