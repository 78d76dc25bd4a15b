package unnamed;

/**
 * The track selection parameters a renderer's track infos are made with: the viewport video tracks
 * are fitted to (unbounded by default) and whether it may be turned to the track's orientation.
 */
public final class SelectionParameters {
    public int maxWidth = Integer.MAX_VALUE;
    public int maxHeight = Integer.MAX_VALUE;
    public boolean orientationFlip = true;
}
