package unnamed;

/** Renamed media3 audio renderer as its sink listener sees it: the renderer's event dispatcher. */
public class AudioRenderer {
    public EventDispatcher eventDispatcher;
}
