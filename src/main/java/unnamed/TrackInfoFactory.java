package unnamed;

/** Makes the track infos of a renderer's track groups (one per group, with its support flags). */
public interface TrackInfoFactory {
    ReadOnlyList create(int rendererIndex, TrackBundle groups, int[] formatSupport);
}
